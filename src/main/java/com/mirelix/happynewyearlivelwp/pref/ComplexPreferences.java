/*
 * Opens the named SharedPreferences file in the given mode, keeps a single editor on it, and
 * commit writes that editor's pending changes synchronously.
 */
package com.mirelix.happynewyearlivelwp.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file and its editor.
 */
public class ComplexPreferences {
	private final SharedPreferences.Editor editor;

	public ComplexPreferences(Context context, String namePreferences, int mode) {
		editor = context.getSharedPreferences(namePreferences, mode).edit();
	}

	public void commit() {
		editor.commit();
	}
}
