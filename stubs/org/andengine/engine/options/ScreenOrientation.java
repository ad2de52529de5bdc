/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
