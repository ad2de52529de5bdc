/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

/** Nothing is rendered here, so there are no frames to count. */
public class FPSLogger implements IUpdateHandler {
	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}
}
