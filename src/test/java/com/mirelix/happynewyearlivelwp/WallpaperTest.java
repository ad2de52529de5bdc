/*
 * Robolectric tests of the live wallpaper service and the preview activity, read through the
 * AndEngine classes' getters: which scene the engine holds, the background texture width, each
 * particle system's texture region, rates and first initializer, and the engine's running state as
 * visibility changes.
 */
package com.mirelix.happynewyearlivelwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The live wallpaper, its snow layers and the preview. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Before
	public void seedBackground() {
		// A launch first writes the background file and the WIDTH and HEIGHT the scenes are
		// checked against.
		LaunchTest.launch();
	}

	private static ParticleSystem<?> child(Scene scene, int index) {
		return (ParticleSystem<?>) scene.getChildByIndex(index);
	}

	@Test
	public void wallpaperBuildsItsSceneAndRebuildsItOnResume() {
		BallShakeActivity wallpaper = Robolectric.buildService(BallShakeActivity.class).create().get();
		Engine engine = ReflectionHelpers.getField(wallpaper, "mEngine");
		Scene first = wallpaper.scene;
		assertSame(first, engine.getScene());
		// With SMOKE unset the scene has five children: white, red and yellow snow first, and
		// child 3 with a minimum rate of 8.
		assertEquals(5, first.getChildCount());
		assertEquals(pref.getInt("WIDTH", 0), first.getBackground().getSprite().getTextureRegion().getWidth(), 0);
		assertSame(AssetData.mSnowParticleRegionWhite, child(first, 0).getTextureRegion());
		assertSame(AssetData.mSnowParticleRegionRed, child(first, 1).getTextureRegion());
		assertSame(AssetData.mSnowParticleRegionYellow, child(first, 2).getTextureRegion());
		assertEquals(8, child(first, 3).getRateMinimum(), 0);

		// With SMOKE off and ISUPDATE set, becoming visible must start the engine, replace the
		// scene with one of three children, and clear ISUPDATE.
		pref.edit().putBoolean("SMOKE", false).putBoolean("ISUPDATE", true).commit();
		WallpaperService.Engine shown = wallpaper.onCreateEngine();
		shown.onVisibilityChanged(true);
		assertTrue(engine.isRunning());
		assertNotSame(first, wallpaper.scene);
		assertSame(wallpaper.scene, engine.getScene());
		assertEquals(3, wallpaper.scene.getChildCount());
		assertFalse(pref.getBoolean("ISUPDATE", true));
		shown.onVisibilityChanged(false);
		assertFalse(engine.isRunning());
	}

	@Test
	public void snowSpeedFollowsTheVolumeSetting() {
		String[] volumes = { "0", "1", "2" };
		// Volume 0 gives rates 1 to 3 and x velocity 10, 1 gives 3 to 5 and 30, 2 gives 5 to 7 and
		// 100; each round builds a new service to read the new value.
		float[][] rates = { { 1, 3 }, { 3, 5 }, { 5, 7 } };
		float[] velocityX = { 10, 30, 100 };
		for (int i = 0; i < 3; i++) {
			pref.edit().putString("volume", volumes[i]).commit();
			Scene scene = Robolectric.buildService(BallShakeActivity.class).create().get().scene;
			ParticleSystem<?> snow = child(scene, 0);
			assertEquals(rates[i][0], snow.getRateMinimum(), 0);
			assertEquals(rates[i][1], snow.getRateMaximum(), 0);
			assertEquals(velocityX[i], snow.getParticleInitializers().get(0).getValues()[0], 0);
		}
	}

	@Test
	public void previewShowsTheSceneAndAnswersATouch() {
		PreviewScreen preview = Robolectric.setupActivity(PreviewScreen.class);
		assertEquals(5, preview.scene.getChildCount());
		assertSame(preview.scene, ReflectionHelpers.<Engine>getField(preview, "mEngine").getScene());
		// Of the particle system classes here, only BatchedPseudoSpriteParticleSystem declares
		// mVertexBufferObjectManager, so these three children must be of that kind and share the
		// preview's manager.
		for (int i = 0; i < 3; i++)
			assertSame(preview.getVertexBufferObjectManager(), ReflectionHelpers.getField(preview.scene.getChildByIndex(i), "mVertexBufferObjectManager"));
		// Child 3 must draw from a different texture than the background sprite.
		assertNotSame(preview.scene.getBackground().getSprite().getTextureRegion().getTexture(), child(preview.scene, 3).getTextureRegion().getTexture());
		long now = SystemClock.uptimeMillis();
		// A down touch at (10, 10) must show the Clicked toast.
		preview.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals("Clicked", ShadowToast.getTextOfLatestToast());
	}
}
