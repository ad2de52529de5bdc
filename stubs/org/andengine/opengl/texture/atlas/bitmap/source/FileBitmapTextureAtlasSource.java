/* Stand-in for AndEngine (not served by the registries): no rendering, only what this app calls. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image file, its size read from the file; a missing or unreadable file fails at create. */
public class FileBitmapTextureAtlasSource {
	private final File mFile;
	private final int mTextureWidth, mTextureHeight;

	private FileBitmapTextureAtlasSource(final File pFile, final int[] pSize) {
		this.mFile = pFile;
		this.mTextureWidth = pSize[0];
		this.mTextureHeight = pSize[1];
	}

	public static FileBitmapTextureAtlasSource create(final File pFile) {
		try {
			return new FileBitmapTextureAtlasSource(pFile, readSize(new FileInputStream(pFile)));
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap in FileBitmapTextureAtlasSource. File: " + pFile, e);
		}
	}

	/** Width and height of the image in the stream, which is closed; IOException when it is no image. */
	public static int[] readSize(final InputStream pInputStream) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pInputStream) {
			BitmapFactory.decodeStream(in, null, options);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("Not an image");
		}
		return new int[] { options.outWidth, options.outHeight };
	}

	public int getTextureWidth() {
		return this.mTextureWidth;
	}

	public int getTextureHeight() {
		return this.mTextureHeight;
	}
}
