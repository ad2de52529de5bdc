/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.entity.particle.initializer;

/** Keeps the values an initializer or modifier was made with. */
public abstract class BaseParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] mValues;

	protected BaseParticleInitializer(final float... pValues) {
		this.mValues = pValues;
	}

	@Override
	public float[] getValues() {
		return this.mValues;
	}
}
