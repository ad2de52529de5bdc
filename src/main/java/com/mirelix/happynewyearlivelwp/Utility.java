/*
 * Stateless static helpers: the default bold or plain typeface on a TextView found by id, filtered
 * scaling, and bitmap decoding from a resource or, subsampled, from a file.
 */
package com.mirelix.happynewyearlivelwp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.File;

/**
 * Shared helpers for the screens: fonts, bitmap scaling and decoding.
 */
public class Utility {

	public static void setHeaderFont(Activity activity, int viewId) {
		((TextView) activity.findViewById(viewId)).setTypeface(Typeface.DEFAULT_BOLD);
	}

	public static void setFont(Activity activity, int viewId) {
		((TextView) activity.findViewById(viewId)).setTypeface(Typeface.DEFAULT);
	}

	/**
	 * Height comes before width here but after it in createScaledBitmap, so the order is swapped
	 * on the way through.
	 */
	public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
		return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	}

	/**
	 * Decodes f subsampled by the largest power of two that keeps it at least width x height.
	 */
	public static Bitmap decodeFile(File f, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The bounds-only pass fills outWidth and outHeight without decoding pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f.getAbsolutePath(), options);
		int scale = 1;
		// Example: a 4000x3000 file asked for 1000x700 goes to scale 2, then 4 (1000x750 still
		// fits), and stops because 4000/8 is below 1000.
		while (options.outWidth / (scale * 2) >= width && options.outHeight / (scale * 2) >= height)
			scale *= 2;
		options = new BitmapFactory.Options();
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(f.getAbsolutePath(), options);
	}

	public static Bitmap getAppsBg(int resId, Context context) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}
}
