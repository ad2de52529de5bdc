/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

/** Regions the size of the image read, placed in the atlas at the given position. */
public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas,
			final FileBitmapTextureAtlasSource pSource, final int pTextureX, final int pTextureY) {
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, pSource.getTextureWidth(),
				pSource.getTextureHeight());
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		try {
			final int[] size = FileBitmapTextureAtlasSource.readSize(pContext.getAssets().open(pAssetPath));
			return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
	}
}
