/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
	float[] getValues();
}
