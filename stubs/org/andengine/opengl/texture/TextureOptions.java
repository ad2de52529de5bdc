/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.opengl.texture;

public enum TextureOptions {
	DEFAULT, BILINEAR, BILINEAR_PREMULTIPLYALPHA
}
