/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
