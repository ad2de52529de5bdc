/*
 * A live wallpaper service built on AndEngine's live-wallpaper base. The camera size comes from
 * the WIDTH and HEIGHT shared preferences. Resources are the AssetData snow textures, a background
 * JPEG read from the same external-storage path that GalleryActivity.SaveBG writes, and a fire
 * particle texture from assets. The scene is the background stretched to the camera, three
 * RainEffect instances keyed "1", "2" and "3", and two optional smoke emitters. onPause stops the
 * engine. onResume restarts it and, once a scene exists, builds a fresh scene from the current
 * SMOKE preference, clears ISUPDATE, and swaps the new scene in.
 */
package com.mirelix.happynewyearlivelwp;

import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.IGameInterface;

public class BallShakeActivity extends BaseLiveWallpaperService {

	/**
	 * Static, set in onCreateEngineOptions and read by the later resource, scene and smoke code.
	 */
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	
	private ITextureRegion mParticleTextureRegion;
	private BitmapTextureAtlas mParticleBitmapTextureAtlas;
	Camera camera;
	Scene scene;
	Sprite bgSprite;
	SpriteParticleSystem m_ParticleSystem;
	/**
	 * Caps each smoke system at 200 live particles. The rates are particles per second, chosen
	 * between 8 and 12.
	 */
	private static final int PARTICLES_MAX = 200;
	private static final float RATE_MIN = 8;
	private static final float RATE_MAX = 12;
	private TextureRegion mFaceTextureRegionBG;
	private BitmapTextureAtlas mBitmapTextureAtlasBG;
	private RainEffect localRainEffect;
	

	@Override
	public EngineOptions onCreateEngineOptions() {

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Falls back to 480 by 800 when the keys are absent.
		CAMERA_WIDTH = pref.getInt("WIDTH", 480);
		CAMERA_HEIGHT = pref.getInt("HEIGHT", 800);
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Keeps entities with z between -100 and 100 inside the clip range.
		camera.setZClippingPlanes(-100, 100);
		// The true flag requests full screen. RatioResolutionPolicy keeps the camera's aspect
		// ratio when it fits the surface.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		
		// Fills AssetData's static textures before onCreateScene builds the scene.
		AssetData.load(this, getTextureManager(), getAssets(), 	getVertexBufferObjectManager());
		
		// The atlas is exactly camera-sized, and the JPEG is placed at 0,0. SaveBG writes that
		// file scaled to the display's dimensions.
		mBitmapTextureAtlasBG = new BitmapTextureAtlas(getTextureManager(),	CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.DEFAULT);
		
		FileBitmapTextureAtlasSource sourceBG = FileBitmapTextureAtlasSource.create( new File( 
			Environment.getExternalStorageDirectory().toString() + "/ManSuit/appbg1.jpg" ));
		mFaceTextureRegionBG = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlasBG, sourceBG, 0, 0);
		mBitmapTextureAtlasBG.load();	
		
		// Premultiplied-alpha bilinear filtering for the additive smoke sprites.
		mParticleBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),400,400, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mParticleBitmapTextureAtlas, this , "particle_fire.png",0, 0);
		mParticleBitmapTextureAtlas.load();
		mEngine.getTextureManager().loadTexture(mBitmapTextureAtlasBG);
				
		// Must come after every texture above is set up, because the engine moves on to
		// onCreateScene once this is called.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	
	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		
		scene = new Scene();

		// Stretches the background region to the full camera rectangle. For example, 480 by 800
		// with the default preferences.
		bgSprite = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, mFaceTextureRegionBG, getVertexBufferObjectManager());
		// Logs the frame rate through an engine update handler.
		mEngine.registerUpdateHandler(new FPSLogger());
		scene.setBackground(new SpriteBackground(bgSprite));		
				
		// Each RainEffect receives the scene and a key string. Only the last of the three
		// instances stays referenced by localRainEffect.
		localRainEffect = new RainEffect();
		localRainEffect.init(scene, this, "1");
		localRainEffect = new RainEffect();
		localRainEffect.init(scene, this, "2");
		localRainEffect = new RainEffect();
		localRainEffect.init(scene, this, "3");
				
		// Smoke is on unless SMOKE has been stored as false.
		if(pref.getBoolean("SMOKE", true))
			addSmok(scene);
		
		pOnCreateSceneCallback.onCreateSceneFinished(this.scene);	
	}
	
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	@Override
	protected void onPause() {
        // Stopping the engine halts updates and drawing while the wallpaper is not visible.
        super.onPause();
        android.util.Log.d("tag", "On Pause");
        if (mEngine != null) {
            if (mEngine.isRunning()) {
               mEngine.stop();                
            }
        }
    }
	
	/**
	 * Adds two mirrored smoke emitters at the point (CAMERA_WIDTH/2, CAMERA_HEIGHT). The first
	 * drifts toward +x and the second toward -x. Both move toward decreasing y with additive
	 * SRC_ALPHA/ONE blending. Each particle lives 6.5 s and grows from scale 0.5 to 2 over its
	 * first 5 s. At 12 particles per second, about 12 × 6.5 ≈ 78 particles are alive per system,
	 * well under the 200 cap.
	 */
	public void addSmok(Scene scene2)
	{
				
		SpriteParticleSystem particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(CAMERA_WIDTH /2 , CAMERA_HEIGHT), RATE_MIN, RATE_MAX, PARTICLES_MAX, mParticleTextureRegion, BallShakeActivity.this.getVertexBufferObjectManager());
		particleSystem1.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		// For example, with vx = 40 and ax = 5, after 5 s a particle has moved 40·5 + ½·5·25 =
		// 262.5 px to the right. From x = 240 on a 480-wide camera, that carries it past the right
		// edge.
		particleSystem1.addParticleInitializer(new VelocityParticleInitializer<Sprite>(35, 45, 0, -10));
		particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(5, -11));
		particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6.5f));
		particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 5, 0.5f, 2f));
		scene2.attachChild(particleSystem1);
			
		SpriteParticleSystem particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(CAMERA_WIDTH /2 , CAMERA_HEIGHT), RATE_MIN, RATE_MAX, PARTICLES_MAX, mParticleTextureRegion, BallShakeActivity.this.getVertexBufferObjectManager());
		particleSystem2.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		// Negated x velocity and acceleration mirror the first system to the left.
		particleSystem2.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-35, -45, 0, -10));
		particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-5, -11));
		particleSystem2.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		particleSystem2.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6.5f));
		particleSystem2.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 5, 0.5f, 2f));
		scene2.attachChild(particleSystem2);	
		
	}	
		
	@Override
    protected void onResume() {
        // Restarts the engine if onPause stopped it.
        super.onResume();
        android.util.Log.d("tag", "On Resume");
        if (mEngine != null) {
            if (!mEngine.isRunning()) {
            	mEngine.start();                
            }
        }
        
        // Skipped until onCreateScene has set scene, so the first resume does not build a scene
        // before resources exist.
        if(scene != null)
        {
	        SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			
			// A new scene is built rather than editing the old one, so the SMOKE preference is
			// read again. The background texture loaded in onCreateResources is reused. The
			// FPSLogger is not registered again.
			scene = new Scene();
	
			bgSprite = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, mFaceTextureRegionBG, getVertexBufferObjectManager());
			scene.setBackground(new SpriteBackground(bgSprite));		
					
			localRainEffect = new RainEffect();
			localRainEffect.init(scene, this, "1");
			localRainEffect = new RainEffect();
			localRainEffect.init(scene, this, "2");
			localRainEffect = new RainEffect();
			localRainEffect.init(scene, this, "3");
					
			if(pref.getBoolean("SMOKE", true))
				addSmok(scene);
			
			// Marks ISUPDATE false after the rebuild.
			updatePref(pref);
			
			// Replaces the running scene with the rebuilt one.
			mEngine.setScene(scene);
			
        }
    }
	
	public void updatePref(SharedPreferences pref)
	{		
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("ISUPDATE", false);
		// commit writes the preference synchronously on the calling thread.
		editor.commit();		
	}
}
