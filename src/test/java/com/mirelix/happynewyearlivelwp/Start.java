/*
 * Walks the app in Robolectric from the package's launch intent, setting up each activity,
 * printing its visible texts and following the activity it started next. Then it creates the
 * wallpaper service, shows its engine, and prints the background texture size and each scene
 * child's rates, texture size and initializer count, asserting nothing.
 */
package com.mirelix.happynewyearlivelwp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.andengine.entity.particle.ParticleSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app in Robolectric as a device would and prints what it reaches (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The walk ends at the first null intent or one without an explicit component, since only
		// a named class can be built here.
		while (intent != null && intent.getComponent() != null) {
			// Passing the intent lets the activity read what it was started with; asSubclass
			// throws if the named class is not an Activity.
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("Started " + activity.getLocalClassName());
			printTexts(activity.getWindow().getDecorView());
			intent = shadowOf(activity).getNextStartedActivity();
		}
		BallShakeActivity wallpaper = Robolectric.buildService(BallShakeActivity.class).create().get();
		wallpaper.onCreateEngine().onVisibilityChanged(true);
		System.out.println("Wallpaper scene, background " + wallpaper.scene.getBackground().getSprite()
				.getTextureRegion().getWidth() + "x" + wallpaper.scene.getBackground().getSprite()
				.getTextureRegion().getHeight() + " from ManSuit/appbg1.jpg:");
		for (int i = 0; i < wallpaper.scene.getChildCount(); i++) {
			// Every scene child is cast to a ParticleSystem, so any other kind of child would
			// throw here.
			ParticleSystem<?> system = (ParticleSystem<?>) wallpaper.scene.getChildByIndex(i);
			System.out.println("  " + system.getClass().getSimpleName() + ", " + system.getRateMinimum() + " to "
					+ system.getRateMaximum() + " a second, texture " + system.getTextureRegion().getWidth() + "x"
					+ system.getTextureRegion().getHeight() + ", "
					+ system.getParticleInitializers().size() + " initializers");
		}
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// TextView is tested before ViewGroup, so buttons, being TextViews, print their labels.
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
