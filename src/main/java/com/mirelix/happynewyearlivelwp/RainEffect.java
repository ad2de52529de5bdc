/*
 * Builds one snow particle layer for a scene in the same way as PreviewScreen's snow. It takes the
 * camera size from BallShakeActivity and the textures and vertex buffer manager from AssetData,
 * using the static values those hold when init runs. init reads the "volume" speed preference,
 * calls noOfSnow to create the system in the shared field, then configures and attaches it, so
 * noOfSnow has to run before any initializer is added.
 */
package com.mirelix.happynewyearlivelwp;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.preference.PreferenceManager;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.scene.Scene;

public class RainEffect implements IWeatherEffect{
	
	
	/**
	 * Set by noOfSnow and then configured by init. Each init call replaces it with a new system,
	 * while earlier systems stay attached to their scenes.
	 */
	BatchedPseudoSpriteParticleSystem particleSystem;
	
	@Override
	public void init(Scene scene ,Context context,String color) 
	{

		
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		
		// "volume" holds the snow speed: "0" slow, "1" medium, anything else fast
		if(pref.getString("volume","0").equals("0"))
		{
			noOfSnow(color, 1, 3);
			particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(10,20,30, 40));
			particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(10));//(time)
		}
		else if(pref.getString("volume","0").equals("1"))
		{
			 noOfSnow(color, 3, 5);
			 particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(30,40,40, 50));
			 particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(10));//(time)

		}
		else
	    {
			 noOfSnow(color, 5, 7);
			 particleSystem.addParticleInitializer(new VelocityParticleInitializer<Entity>(100,120,150, 200));
			 particleSystem.addParticleInitializer(new ExpireParticleInitializer<Entity>(1));//(time)

		}
	    particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE);
		// Vertical acceleration here ranges from -3 to -5, where PreviewScreen uses a fixed -3.
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Entity>(-3, 3, -3, -5));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<Entity>(0.0f, 360.0f));
		particleSystem.addParticleInitializer(new ScaleParticleInitializer<Entity>(0.5f, 2));
		particleSystem.addParticleModifier(new AlphaParticleModifier<Entity>(6.0f, 10.0f, 1.0f, 0.0f));

		scene.attachChild(particleSystem);
	}

	
	/**
	 * Picks the white texture for "1", red for "2" and yellow for any other key. The emitter
	 * covers the whole camera and allows at most 100 particles; min and max are spawn rates per
	 * second.
	 */
	public void noOfSnow(String color,int min,int max){
		
		if(color.equals("1"))
		{
			particleSystem = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(BallShakeActivity.CAMERA_WIDTH/2, BallShakeActivity.CAMERA_HEIGHT/2, BallShakeActivity.CAMERA_WIDTH, BallShakeActivity.CAMERA_HEIGHT),
				min, max, 100, AssetData.mSnowParticleRegionWhite, AssetData.vboManager);
		}
		else if(color.equals("2"))
		{
			particleSystem = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(BallShakeActivity.CAMERA_WIDTH/2, BallShakeActivity.CAMERA_HEIGHT/2, BallShakeActivity.CAMERA_WIDTH, BallShakeActivity.CAMERA_HEIGHT), 
					min, max, 100, AssetData.mSnowParticleRegionRed, AssetData.vboManager);
		}
		else
		{
			particleSystem = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(BallShakeActivity.CAMERA_WIDTH/2, BallShakeActivity.CAMERA_HEIGHT/2, BallShakeActivity.CAMERA_WIDTH, BallShakeActivity.CAMERA_HEIGHT), 
					min, max, 100, AssetData.mSnowParticleRegionYellow, AssetData.vboManager);
		}
		
		
	}


	/**
	 * Nothing happens per frame here; the attached system animates as part of the scene.
	 */
	@Override
	public void update(float pSecondsElapsed) {
		
	}
	
	
	
	
}
