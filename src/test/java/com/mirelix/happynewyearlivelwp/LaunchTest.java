/*
 * Robolectric tests of start-up: each launches SlapScreen, takes the class of the activity it
 * starts next, then checks the IsFirstTime flag and the background file under external storage. A
 * first run must store an image whose size equals the saved WIDTH and HEIGHT; a later run must
 * keep an existing file as it is and write one only when it is missing.
 */
package com.mirelix.happynewyearlivelwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SlapScreen's first run and later runs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	static File background() {
		return new File(Environment.getExternalStorageDirectory(), "ManSuit/appbg1.jpg");
	}

	static String launch() {
		SlapScreen screen = Robolectric.setupActivity(SlapScreen.class);
		// getNextStartedActivity gives null if SlapScreen started nothing, which makes this line
		// throw.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void firstRunSeedsTheBackgroundAndOpensSettings() {
		assertEquals(WallpaperSetting.class.getName(), launch());
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		assertFalse(pref.getBoolean("IsFirstTime", true));
		Bitmap saved = BitmapFactory.decodeFile(background().getPath());
		assertEquals(pref.getInt("WIDTH", 0), saved.getWidth());
		assertEquals(pref.getInt("HEIGHT", 0), saved.getHeight());
		assertTrue(saved.getWidth() > 0);
	}

	@Test
	public void laterRunKeepsTheFileAndReseedsOnlyAMissingOne() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("IsFirstTime", false).commit();
		background().getParentFile().mkdirs();
		// Three bytes that no decoder reads as an image, so a length of 3 afterwards shows the
		// launch left the file alone.
		Files.write(background().toPath(), new byte[] { 1, 2, 3 });
		assertEquals(WallpaperSetting.class.getName(), launch());
		assertEquals(3, background().length());

		background().delete();
		launch();
		assertTrue(BitmapFactory.decodeFile(background().getPath()).getWidth() > 0);
	}
}
