/*
 * Shows no screen of its own: on each launch it makes sure a default background JPEG exists in a
 * "ManSuit" folder on external storage, then opens WallpaperSetting and finishes. On the first run
 * it also stores the screen size and commits the application's ComplexPreferences before doing so.
 * SaveBG is the only place that clears the "IsFirstTime" flag, and it does so only after the file
 * write succeeds.
 */
package com.mirelix.happynewyearlivelwp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.mirelix.happynewyearlivelwp.pref.ComplexPreferences;
import com.mirelix.happynewyearlivelwp.pref.ObjectPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SlapScreen extends Activity {
	Display display;
	private SharedPreferences pref;
	SharedPreferences.Editor editor;
	private ObjectPreference objectPreference;
	ProgressDialog pd;
	/**
	 * Built when the activity object is constructed, from the external storage root at that
	 * moment.
	 */
	String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ManSuit";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager w = (WindowManager) getSystemService(WINDOW_SERVICE);
		display = w.getDefaultDisplay();
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = pref.edit();

		File myDir = new File(folder);
		// The flag defaults to true, so a fresh install, or any run where SaveBG has not yet
		// succeeded, takes this first-run branch.
		if (pref.getBoolean("IsFirstTime", true)) {
			// These puts are not committed here; they reach disk only when SaveBG commits the same
			// editor.
			editor.putInt("WIDTH", display.getWidth());
			editor.putInt("HEIGHT", display.getHeight());
			// The cast requires the manifest's Application class to be an ObjectPreference, or it
			// throws ClassCastException.
			objectPreference = (ObjectPreference) getApplication();
			myDir.mkdirs();
			ComplexPreferences complexPrefenreces = objectPreference
					.getComplexPreference();

			if (complexPrefenreces != null) {
				complexPrefenreces.commit();

				SaveBG("appbg1.jpg");

				Intent i = new Intent(SlapScreen.this, WallpaperSetting.class);
				startActivity(i);
				finish();
			} else {
				// On this path nothing starts and the activity stays open with no content, and
				// "IsFirstTime" stays true for the next launch.
				Log.d("Pref", "Preference is null");
			}
		} else {
			File f = Environment.getExternalStorageDirectory();
			File bgFile = new File(f.getAbsolutePath()+"/ManSuit/appbg1.jpg");
			// Later runs only rewrite the default background if the file has been deleted; the
			// stored size and flag are left alone.
			if(!bgFile.exists()){
				SaveBG("appbg1.jpg");
			}
			Intent i = new Intent(SlapScreen.this, WallpaperSetting.class);
			startActivity(i);
			finish();
		}
	}
	void SaveBG(String fileName) {
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg1);

		// Height goes before width here, matching the argument order WallpaperSetting uses for the
		// same helper.
		Bitmap photo = Utility.getResizedBitmap(bmp, display.getHeight(),
				display.getWidth());

		File f = Environment.getExternalStorageDirectory();
		File dir = new File(f.getAbsolutePath() + "/ManSuit/");
		dir.mkdirs();

		File file = new File(dir, fileName);
		try {
			OutputStream fOut = new FileOutputStream(file);
			photo.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
			// Reached only if the write does not throw. A failed write leaves "IsFirstTime" true,
			// so the next launch repeats the whole first-run path.
			editor.putBoolean("IsFirstTime", false);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
