/*
 * Contract for a scene effect that is set up once with a scene, a context and a color string, and
 * then advanced by the elapsed seconds.
 */
package com.mirelix.happynewyearlivelwp;

import android.content.Context;

import org.andengine.entity.scene.Scene;

public interface IWeatherEffect {
	public void init(Scene scene, Context context, String color);

	public void update(float pSecondsElapsed);
}
