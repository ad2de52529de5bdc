package com.mirelix.happynewyearlivelwp.pref;

import android.app.Application;

/**
 * The application: makes the ComplexPreferences once, when the app is created.
 */
public class ObjectPreference extends Application {
	private ComplexPreferences complexPrefenreces;

	@Override
	public void onCreate() {
		super.onCreate();
		complexPrefenreces = new ComplexPreferences(this, "abc", MODE_PRIVATE);
	}

	public ComplexPreferences getComplexPreference() {
		return complexPrefenreces;
	}
}
