/*
 * Loads three snow particle bitmaps from the app's assets into AndEngine textures, wraps each
 * whole texture in a region, and queues it for upload. The textures, regions and the VBO manager
 * are kept in static fields, so load has to run before anything reads them; BallShakeActivity
 * calls it from onCreateResources. Each helper assigns its own static texture and region fields
 * and also returns the region, and load then assigns that region again.
 */
package com.mirelix.happynewyearlivelwp;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class AssetData {

	/**
	 * Holds the white, yellow and red textures, each filled by its own helper method during load.
	 */
	public static ITexture mSnowParticleWhite;
	public static ITexture mSnowParticleYellow;
	public static ITexture mSnowParticleRed;

	/**
	 * Each region covers its whole texture, because extractFromTexture is called with no bounds.
	 */
	public static ITextureRegion mSnowParticleRegionWhite;
	public static ITextureRegion mSnowParticleRegionYellow;
	public static ITextureRegion mSnowParticleRegionRed;
	public static VertexBufferObjectManager vboManager;
	

	public static void load(Context context, TextureManager textureManager,
			AssetManager assetManager,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// Kept beside the regions; load does nothing else with this argument.
		vboManager = vertexBufferObjectManager;

		// snow
		mSnowParticleRegionWhite = loadTextureRegionForRain(
				"snow-particle.png", 50, 135, context,
				textureManager, TextureOptions.BILINEAR);
		mSnowParticleRegionRed = loadTextureRegionForRed("snow1.png",
				50, 135, context, textureManager,
				TextureOptions.BILINEAR);
		mSnowParticleRegionYellow = loadTextureRegionForYellow("snow2.png",
				50, 135, context, textureManager,
				TextureOptions.BILINEAR);
	}

	
	private static ITextureRegion loadTextureRegionForRain(String fileName, int width,
			int height, Context context, TextureManager textureManager,
			TextureOptions textureOptions) {
		try {
			// The asset name and bilinear filtering are fixed here. The AssetBitmapTexture
			// constructor reads the asset, so it can throw IOException, and that is only printed.
			mSnowParticleWhite = new AssetBitmapTexture(textureManager,
					context.getAssets(), "snow-particle.png",
					TextureOptions.BILINEAR);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The region is built from the texture before load(); this only needs the texture's size,
		// not its pixels on the GPU.
		mSnowParticleRegionWhite = TextureRegionFactory
				.extractFromTexture(mSnowParticleWhite);
		// Hands the texture to its TextureManager, which uploads it on the GL thread.
		mSnowParticleWhite.load();
		return mSnowParticleRegionWhite;
	}

	private static ITextureRegion loadTextureRegionForRed(String fileName,
			int width, int height, Context context, TextureManager textureManager,
			TextureOptions textureOptions) {
		try {
			// Same steps as the white helper, using the fixed asset name snow1.png.
			mSnowParticleRed = new AssetBitmapTexture(textureManager,
					context.getAssets(), "snow1.png", TextureOptions.BILINEAR);
		} catch (IOException e) {
			e.printStackTrace();
		}
		mSnowParticleRegionRed = TextureRegionFactory
				.extractFromTexture(mSnowParticleRed);
		mSnowParticleRed.load();
		return mSnowParticleRegionRed;
	}

	private static ITextureRegion loadTextureRegionForYellow(String fileName,
			int width, int height, Context context, TextureManager textureManager,
			TextureOptions textureOptions) {
		try {
			// Same steps again, using the fixed asset name snow2.png.
			mSnowParticleYellow = new AssetBitmapTexture(textureManager,
					context.getAssets(), "snow2.png", TextureOptions.BILINEAR);
		} catch (IOException e) {
			e.printStackTrace();
		}
		mSnowParticleRegionYellow = TextureRegionFactory
				.extractFromTexture(mSnowParticleYellow);
		mSnowParticleYellow.load();
		return mSnowParticleRegionYellow;
	}

}
