/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;

/** The asset's image, its size read from the asset; a missing asset throws IOException. */
public class AssetBitmapTexture extends Texture {
	public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager,
			final String pAssetPath, final TextureOptions pTextureOptions) throws IOException {
		this(pTextureManager, FileBitmapTextureAtlasSource.readSize(pAssetManager.open(pAssetPath)), pTextureOptions);
	}

	private AssetBitmapTexture(final TextureManager pTextureManager, final int[] pSize,
			final TextureOptions pTextureOptions) {
		super(pTextureManager, pSize[0], pSize[1], pTextureOptions);
	}
}
