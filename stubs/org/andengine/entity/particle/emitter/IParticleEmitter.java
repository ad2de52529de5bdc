/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
