/*
 * Robolectric tests of WallpaperSetting's toggles, buttons, side menu and picked-image result,
 * RainSetting's speed toggles and loader, and GalleryActivity's background button. They act
 * through clicks or direct callback calls, then read started intents, the latest toast, the
 * default preferences and the background file named by LaunchTest.
 */
package com.mirelix.happynewyearlivelwp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, snow speed, gallery, side menu and loader. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/** The saved JPEG keeps the colour to within a few steps. */
	private static void assertNear(int expected, int actual) {
		// Sums the absolute differences of the three channels: expected (0,255,0) against actual
		// (3,250,2) gives 3+5+2 = 10 and passes, while a total of 12 or more fails.
		assertTrue(Math.abs(Color.red(actual) - Color.red(expected)) + Math.abs(Color.green(actual) - Color.green(expected))
				+ Math.abs(Color.blue(actual) - Color.blue(expected)) < 12);
	}

	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Each call takes and removes the oldest recorded started intent, or gives null, so
		// consecutive clicks each see their own.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void settingsScreenSavesSmokeAndOpensEachTarget() {
		WallpaperSetting screen = Robolectric.setupActivity(WallpaperSetting.class);
		assertTrue(pref.getInt("WIDTH", 0) > 0);
		((ToggleButton) screen.findViewById(R.id.tbSmoke)).performClick();
		// One click on the smoke toggle must store SMOKE false; the default of true in this read
		// makes a missing key fail.
		assertFalse(pref.getBoolean("SMOKE", true));

		assertEquals(RainSetting.class.getName(), click(screen, R.id.llRainSettingForWallpaperSetting).getComponent().getClassName());
		assertEquals(GalleryActivity.class.getName(), click(screen, R.id.tvBackgroundForSetting).getComponent().getClassName());
		assertEquals(PreviewScreen.class.getName(), click(screen, R.id.ivPreviewForSetting).getComponent().getClassName());
		assertEquals(Uri.parse("market://details?id=com.mirelix.happynewyearlivelwp"), click(screen, R.id.llRateUsForSetting).getData());
		assertEquals("Get free Happy New Year Live Wallpaper at here : https://play.google.com/store/apps/details?id=com.mirelix.happynewyearlivelwp",
				click(screen, R.id.tvShareForSetting).getStringExtra(Intent.EXTRA_TEXT));
		Intent wallpaper = click(screen, R.id.btnSetAsWallpaperForSetting);
		// Set-as-wallpaper must ask the system to change the live wallpaper, naming
		// BallShakeActivity in this package as the component.
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.getAction());
		assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), BallShakeActivity.class),
				wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		View menu = screen.findViewById(R.id.list);
		// Two clicks on the get-more image must show the menu list and then hide it again.
		screen.findViewById(R.id.ivGetMoreForSetting).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		screen.findViewById(R.id.ivGetMoreForSetting).performClick();
		assertEquals(View.GONE, menu.getVisibility());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pickedImageResultIsSavedAsTheBackground() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WallpaperSetting screen = Robolectric.setupActivity(WallpaperSetting.class);
		byte[] kept = { 1, 2, 3 };
		LaunchTest.background().getParentFile().mkdirs();
		// The current background is set to three known bytes, so the failed save below can be
		// shown to leave it untouched.
		Files.write(LaunchTest.background().toPath(), kept);
		File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
		Files.write(broken.toPath(), "not an image".getBytes());
		// Request code 10 with RESULT_OK hands the screen a file URI whose contents are not an
		// image.
		screen.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(broken)));
		// Polls up to 200 times 50 ms, about 10 seconds, draining the main looper each round so
		// work posted to it, such as the toast, can run.
		for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
		assertArrayEquals(kept, Files.readAllBytes(LaunchTest.background().toPath()));
		File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		// A 1000x1400 solid green PNG, whose saved copy must be resized to the stored WIDTH by
		// HEIGHT.
		Bitmap image = Bitmap.createBitmap(1000, 1400, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.GREEN);
		try (FileOutputStream out = new FileOutputStream(picked)) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		screen.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		// This loop instead waits for the BG preference to become true before the toast and file
		// are checked.
		for (int i = 0; i < 200 && !pref.getBoolean("BG", false); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
		Bitmap saved = BitmapFactory.decodeFile(LaunchTest.background().getPath());
		assertEquals(pref.getInt("WIDTH", 0), saved.getWidth());
		assertEquals(pref.getInt("HEIGHT", 0), saved.getHeight());
		assertNear(Color.GREEN, saved.getPixel(5, 5));
	}

	@Test
	public void snowSpeedTogglesActAsOneChoice() {
		RainSetting screen = Robolectric.setupActivity(RainSetting.class);
		ToggleButton fast = screen.findViewById(R.id.tbFastForAddImg);
		ToggleButton medium = screen.findViewById(R.id.tbMediamForAddImg);
		ToggleButton slow = screen.findViewById(R.id.tbSlowForAddImg);
		// Slow starts checked and no volume is stored until a toggle is clicked.
		assertTrue(slow.isChecked());
		assertFalse(pref.contains("volume"));
		String[] expected = { "2", "1", "0" };
		ToggleButton[] toggles = { fast, medium, slow };
		// Clicking fast, medium and slow in turn must store 2, 1 and 0; after each click only that
		// toggle is checked and disabled, and the other two are unchecked and enabled.
		for (int i = 0; i < 3; i++) {
			toggles[i].performClick();
			assertEquals(expected[i], pref.getString("volume", null));
			for (ToggleButton toggle : toggles) {
				assertEquals(toggle == toggles[i], toggle.isChecked());
				assertEquals(toggle != toggles[i], toggle.isEnabled());
			}
		}
	}

	@Test
	public void gallerySavesTheChosenBackgroundOrSaysItFailed() {
		GalleryActivity screen = Robolectric.setupActivity(GalleryActivity.class);
		screen.gallery.setSelection(2);
		// Idling runs any main-looper work the selection change posted before the button is
		// clicked; position 2 is checked against bg3.
		shadowOf(Looper.getMainLooper()).idle();
		screen.findViewById(R.id.btnBackground).performClick();
		assertEquals("Background Set Successfully !", ShadowToast.getTextOfLatestToast());
		int expected = BitmapFactory.decodeResource(screen.getResources(), R.drawable.bg3).getPixel(0, 0);
		int saved = BitmapFactory.decodeFile(LaunchTest.background().getPath()).getPixel(5, 5);
		assertNear(expected, saved);

		// A directory now sits at the file's path, so writing the background there fails and the
		// failure toast must show.
		LaunchTest.background().delete();
		LaunchTest.background().mkdir();
		screen.findViewById(R.id.btnBackground).performClick();
		assertEquals("Background Not Set Successfully !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sideMenuListsTheAppsAndSharesTheChosenOne() {
		WallpaperSetting screen = Robolectric.setupActivity(WallpaperSetting.class);
		ListView list = screen.findViewById(R.id.list);
		// The side menu must hold six apps; row 3, built with no view to reuse, must show this
		// title, and clicking it must start a share whose text names that app.
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("Halloween Photo Frame", ((TextView) row.findViewById(R.id.txt)).getText().toString());
		list.performItemClick(row, 3, 3);
		assertEquals("Get free  Halloween Photo Frame at here : https://play.google.com/store/apps/details?id=com.mirelix.halloweenphotoframe",
				shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void loaderShowsAndHides() {
		RainSetting screen = Robolectric.setupActivity(RainSetting.class);
		screen.viewLoader(true);
		// The loader is read from a static field of Default, not found in the screen.
		assertEquals(View.VISIBLE, Default.pbLoader.getVisibility());
		screen.viewLoader(false);
		assertEquals(View.GONE, Default.pbLoader.getVisibility());
	}
}
