/*
 * Renders a full-screen preview in an AndEngine activity: a background image read from external
 * storage, three layers of falling snow with different textures, and an optional pair of smoke
 * jets. AndEngine calls onCreateEngineOptions, then onCreateResources, then onCreateScene. The
 * first call stores the camera size in static fields, and the later steps use those fields to size
 * the background atlas, the sprite and the emitters. Snow speed comes from the "volume" preference
 * that RainSetting writes, and smoke comes from the "SMOKE" preference; both are read only while
 * the scene is built. onPause and onResume stop and restart the engine.
 */
package com.mirelix.happynewyearlivelwp;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class PreviewScreen  extends BaseGameActivity
{
	Scene scene;
	private TextureRegion mFaceTextureRegionBG;
	Camera camera;
	private BitmapTextureAtlas mBitmapTextureAtlasBG;
	private BitmapTextureAtlas mParticleBitmapTextureAtlas;
	/**
	 * Static, so every instance shares the size last read from preferences in
	 * onCreateEngineOptions, and every later sizing in this class copies or halves these two
	 * values.
	 */
	private static int CAMERA_WIDTH;
	private static int CAMERA_HEIGHT;
	/**
	 * These limits apply only to the smoke. Each of the two jets emits 8 to 12 particles per
	 * second and each particle lives 6.5 s, so roughly 52 to 78 are alive per jet, under this cap
	 * of 200.
	 */
	private static final int PARTICLES_MAX = 200;
	private static final float RATE_MIN = 8;
	private static final float RATE_MAX = 12;
	private ITextureRegion mParticleTextureRegion;
	/**
	 * Filled by the three loadTextureRegionFor methods and read by noOfSnow: colour key "1" uses
	 * white, "2" uses red, and any other key uses yellow.
	 */
	public ITextureRegion mSnowParticleRegionWhite,mSnowParticleRegionRed,mSnowParticleRegionYellow;
	public ITexture mSnowParticleWhite,mSnowParticleRed,mSnowParticleYellow;
	
	
	@Override
	public EngineOptions onCreateEngineOptions()
	{		
		// Falls back to 480 by 800 when the "WIDTH" and "HEIGHT" keys are absent. These values
		// must be set here because onCreateResources runs afterwards and sizes the background
		// atlas from them.
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		CAMERA_WIDTH = pref.getInt("WIDTH", 480);
		CAMERA_HEIGHT = pref.getInt("HEIGHT", 800);
		
		camera=new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);        
        camera.setZClippingPlanes(-100, 100);
		// RatioResolutionPolicy keeps the camera's aspect ratio when fitting it to the screen, and
		// the orientation is locked to portrait.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		
		// The background atlas takes the camera size, for example 480 by 800 with default
		// preferences, and appbg1.jpg from the ManSuit folder of external storage is placed at its
		// top-left corner.
		mBitmapTextureAtlasBG = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH,CAMERA_HEIGHT, TextureOptions.DEFAULT);
		
		FileBitmapTextureAtlasSource sourceBG =FileBitmapTextureAtlasSource.create(new File(Environment.getExternalStorageDirectory().toString()+ "/ManSuit" + "/" +"appbg1.jpg")); 
		mFaceTextureRegionBG = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlasBG,  sourceBG, 0, 0);
		    
		mBitmapTextureAtlasBG.load();
		
		// The white, red and yellow snow regions come from snow-particle.png, snow1.png and
		// snow2.png in assets, each in its own texture with bilinear filtering.
		this.mSnowParticleRegionWhite = this.loadTextureRegionForRain("snow-particle.png", 50, 135, PreviewScreen.this, this.getTextureManager(), TextureOptions.DEFAULT);
		this.mSnowParticleRegionRed = this.loadTextureRegionForRed("snow1.png", 135, 135, PreviewScreen.this, this.getTextureManager(), TextureOptions.DEFAULT);
		this.mSnowParticleRegionYellow = this.loadTextureRegionForYellow("snow2.png", 50, 135, PreviewScreen.this, this.getTextureManager(), TextureOptions.DEFAULT);
		
		// The smoke sprite gets a separate 400 by 400 atlas with premultiplied-alpha bilinear
		// filtering.
		this.mParticleBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 400, 400, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mParticleBitmapTextureAtlas, this, "particle_fire.png", 0, 0);
		this.mParticleBitmapTextureAtlas.load();
		
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlasBG);
		// Signalling completion lets AndEngine go on to onCreateScene, so every texture the scene
		// uses is created and loaded before this call.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
		
		
	}
	
	/**
	 * Creates the white snow texture from assets, wraps the whole texture in a region, loads it to
	 * the GPU and returns the region, which is also kept in a field. An IOException from the asset
	 * read is printed and not rethrown.
	 */
	private ITextureRegion loadTextureRegionForRain(final String fileName, 
            final int width, final int height, final Context context, 
            final TextureManager textureManager, 
            final TextureOptions textureOptions) {

        try { 
         this.mSnowParticleWhite = new AssetBitmapTexture(textureManager, context.getAssets(), 
                            "snow-particle.png", TextureOptions.BILINEAR); //load file from the asset folder 
                
        } catch (final IOException e) { 
              e.printStackTrace(); 
        } 
         this.mSnowParticleRegionWhite = TextureRegionFactory.extractFromTexture(this.mSnowParticleWhite); //convert texture to texture region 
        this.mSnowParticleWhite.load(); //load texture on surface 
        return mSnowParticleRegionWhite;
        }
	
	/**
	 * Follows the same steps as the white loader, with snow1.png and the red fields.
	 */
	private ITextureRegion loadTextureRegionForRed(final String fileName, 
			final int width, final int height, final Context context, 
			final TextureManager textureManager, 
			final TextureOptions textureOptions) {
		
		try { 
			this.mSnowParticleRed = new AssetBitmapTexture(textureManager, context.getAssets(), 
					"snow1.png", TextureOptions.BILINEAR); //load file from the asset folder 
			
		} catch (final IOException e) { 
			e.printStackTrace(); 
		} 
		this.mSnowParticleRegionRed = TextureRegionFactory.extractFromTexture(this.mSnowParticleRed); //convert texture to texture region 
		this.mSnowParticleRed.load(); //load texture on surface 
		return mSnowParticleRegionRed;
	}
	/**
	 * Follows the same steps as the white loader, with snow2.png and the yellow fields.
	 */
	private ITextureRegion loadTextureRegionForYellow(final String fileName, 
			final int width, final int height, final Context context, 
			final TextureManager textureManager, 
			final TextureOptions textureOptions) {
		
		try { 
			this.mSnowParticleYellow = new AssetBitmapTexture(textureManager, context.getAssets(), 
					"snow2.png", TextureOptions.BILINEAR); //load file from the asset folder 
			
		} catch (final IOException e) { 
			e.printStackTrace(); 
		} 
		this.mSnowParticleRegionYellow = TextureRegionFactory.extractFromTexture(this.mSnowParticleYellow); //convert texture to texture region 
		this.mSnowParticleYellow.load(); //load texture on surface 
		return mSnowParticleRegionYellow;
	}
	
	
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)	throws Exception
	{
		mEngine.registerUpdateHandler(new FPSLogger());
		
		scene=new Scene();
		
		// The sprite is given the full camera width and height, so the background fills the view
		// whatever size the stored image has.
		final Sprite faceBG = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.mFaceTextureRegionBG, getVertexBufferObjectManager());

		scene.setBackground(new SpriteBackground(faceBG));
		
		// Three independent snow systems are attached, one per texture. Each covers the whole
		// camera area and uses the same speed setting.
		rainEnable(scene,"1");		
		rainEnable(scene,"2");		
		rainEnable(scene,"3");
		
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean isSmoke=pref.getBoolean("SMOKE",true);
		// Smoke is on unless the "SMOKE" preference has been set to false. Its jets are attached
		// after the snow layers, so they are drawn above them.
		if(isSmoke)
			addSmok(scene);
		
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
		
	}
	
	@Override
	public void onPopulateScene(Scene pScene,IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception
	{		
		
		
	}
	
	/**
	 * Builds two smoke jets from one point at x = CAMERA_WIDTH/2, y = CAMERA_HEIGHT, which is 240,
	 * 800 with default preferences. The second jet negates the first's horizontal velocity and
	 * acceleration, so the two spread to opposite sides.
	 */
	public void addSmok(Scene scene){
		
		final SpriteParticleSystem particleSystem = new SpriteParticleSystem(new PointParticleEmitter(CAMERA_WIDTH/2,CAMERA_HEIGHT ), RATE_MIN, RATE_MAX, PARTICLES_MAX, mParticleTextureRegion, this.getVertexBufferObjectManager());

		// GL_SRC_ALPHA with GL_ONE adds each particle's colour to what lies behind it, so
		// overlapping smoke brightens rather than covering.
		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		// Horizontal speed is 35 to 45 and vertical speed is between 0 and -10. The constant
		// acceleration of 5, -11 keeps pushing the particles in those same directions.
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(35,45,0, -10));
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(5, -11));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6.5f));

		// Scale grows from 0.5 to 2 over the first 5 s of the particle's 6.5 s life and then
		// holds.
		particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 5, 0.5f, 2));
		scene.attachChild(particleSystem);
		
		final SpriteParticleSystem particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(CAMERA_WIDTH/2,CAMERA_HEIGHT ), RATE_MIN, RATE_MAX, PARTICLES_MAX, mParticleTextureRegion, this.getVertexBufferObjectManager());

		particleSystem2.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		particleSystem2.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-35,-45,0, -10));
		particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-5, -11));
		particleSystem2.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		particleSystem2.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6.5f));

		particleSystem2.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 5, 0.5f, 2));
		scene.attachChild(particleSystem2);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Every touch shows a toast and then passes the event on to the activity's default
		// handling.
		Toast.makeText(this, "Clicked", Toast.LENGTH_LONG).show();
		
		return super.onTouchEvent(event);
	}
	
	/**
	 * Builds one snow layer for the given colour key. The "volume" preference picks the spawn
	 * rate, velocity and lifetime; then shared blend, drift, rotation, scale and fade settings are
	 * added before the layer is attached.
	 */
	private void rainEnable(Scene scene,String color) 
	{
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		BatchedPseudoSpriteParticleSystem particleSystem = null;
		
		// "volume" holds the snow speed: "0" slow, "1" medium, anything else fast
		if(pref.getString("volume","0").equals("0"))
		{
			Log.d("tag", "Slow");
			 
			// Slow: 1 to 3 particles per second, each living 10 s, so about 10 to 30 are alive at
			// once, under noOfSnow's cap of 100.
			particleSystem = this.noOfSnow(color, 1, 3);
			particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(10,20,30, 40));
			particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(10));//(time)
			
		}
		else if(pref.getString("volume","0").equals("1"))
		{
			 Log.d("tag", "Mediam");
			 particleSystem = this.noOfSnow(color, 3, 5);
			 particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(30,40,40, 50));
			 particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(10));//(time)

		}
		else
	    {
			 Log.d("tag", "Fast");
			 // Fast: 5 to 7 particles per second at much higher speed with a 1 s life, so only
			 // about 5 to 7 are alive at once.
			 particleSystem = this.noOfSnow(color, 5, 7);
			 particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(100,120,150, 200));
			 particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(1));//(time)

		}
	    particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE);
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Entity>(-3, 3, -3, -3));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<Entity>(0.0f, 360.0f));
		particleSystem.addParticleInitializer(new ScaleParticleInitializer<Entity>(0.5f, 2));
		// Alpha fades from 1 to 0 between 6 s and 10 s of life. Slow and medium particles expire
		// at 10 s just as they reach 0, while fast ones expire at 1 s, before the fade starts.
		particleSystem.addParticleModifier(new AlphaParticleModifier<Entity>(6.0f, 10.0f, 1.0f, 0.0f));

		scene.attachChild(particleSystem);
		
	}

	/**
	 * Returns a new system whose rectangle emitter is centred on the camera and matches its size,
	 * for example centre 240, 400 and size 480 by 800 with defaults, so flakes appear anywhere in
	 * view. min and max are spawn rates per second, and at most 100 particles exist at a time.
	 */
	public BatchedPseudoSpriteParticleSystem noOfSnow(String color,int min,int max){
		BatchedPseudoSpriteParticleSystem p=null;
		
		if(color.equals("1"))
		{
			p = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT),
				min, max, 100, mSnowParticleRegionWhite, getVertexBufferObjectManager());
		}
		else if(color.equals("2"))
		{
			p = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT), 
					min, max, 100, mSnowParticleRegionRed, getVertexBufferObjectManager());
		}
		else
		{
			p = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT), 
					min, max, 100, mSnowParticleRegionYellow, getVertexBufferObjectManager());
		}
		
		return p ;
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("tag", "On Pause");
		// Stopping only a running engine, and in onResume starting only a stopped one, keeps
		// repeated pause or resume calls from stopping or starting it twice.
		if (this.mEngine != null) {
			if (this.mEngine.isRunning()) {
				mEngine.stop();
				
			}
		}
	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		 Log.d("tag", "On Resume");
		if (this.mEngine != null) {
			if (!this.mEngine.isRunning()) {
				mEngine.start(); 
			}
		  
		}
		
	}
	
}
