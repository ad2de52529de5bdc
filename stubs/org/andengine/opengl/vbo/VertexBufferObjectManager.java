/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
