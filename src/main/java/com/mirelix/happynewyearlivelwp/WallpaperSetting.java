/*
 * Runs the settings screen for the live wallpaper: it stores the screen size, wires the option
 * rows, shows banner and interstitial ads, and launches the system live-wallpaper picker. A picked
 * gallery image returned with request code 10 is decoded on a background task, scaled to the
 * stored screen size and saved as ManSuit/appbg1 (or into the cache dir when storage is not
 * mounted), replacing the default written by SlapScreen. Shared preferences carry WIDTH, HEIGHT,
 * SMOKE and BG between this screen and the others.
 */
package com.mirelix.happynewyearlivelwp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class WallpaperSetting extends Default implements OnClickListener {
	Intent data;
	private SharedPreferences pref;
	private ProgressDialog pd;
	SharedPreferences.Editor editor;
	int requestCode = 0;
	Uri selectedImageUri;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set first, because loadAd, bindView and addListner all call
		// findViewById. init must also run before addListner, which reads pref.
		super.onCreate(savedInstanceState, R.layout.setting);
		loadAd();
		init();
		bindView();
		addListner();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void init() {
		pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		WindowManager w = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = w.getDefaultDisplay();
		editor = pref.edit();
		// Refreshed on every open, so the background decoding below uses the current display size
		// rather than a stale first-run value.
		editor.putInt("WIDTH", display.getWidth());
		editor.putInt("HEIGHT", display.getHeight());
		editor.commit();
	}

	private void bindView() {
		Utility.setHeaderFont(this, R.id.tvHeaderForSetting);
		Utility.setFont(this, R.id.tvBackgroundForSetting);
		Utility.setFont(this, R.id.tvRainForSetting);
		Utility.setFont(this, R.id.tvRateUsForSetting);
		Utility.setFont(this, R.id.tvShareForSetting);
		findViewById(R.id.btnSetAsWallpaperForSetting).setOnClickListener(this);
	}

	private void addListner() {
		findViewById(R.id.llBackgroundImgForSetting).setOnClickListener(this);
		findViewById(R.id.ivPreviewForSetting).setOnClickListener(this);
		findViewById(R.id.llRainSettingForWallpaperSetting).setOnClickListener(
				this);
		findViewById(R.id.llShareForSetting).setOnClickListener(this);
		findViewById(R.id.llRateUsForSetting).setOnClickListener(this);
		findViewById(R.id.tvRainForSetting).setOnClickListener(this);
		findViewById(R.id.tvBackgroundForSetting).setOnClickListener(this);
		findViewById(R.id.ivGetMoreForSetting).setOnClickListener(this);
		findViewById(R.id.tvShareForSetting).setOnClickListener(this);
		findViewById(R.id.tvRateUsForSetting).setOnClickListener(this);
		((ToggleButton) findViewById(R.id.tbSmoke))
				.setChecked(pref.getBoolean("SMOKE", true));
		((ToggleButton) findViewById(R.id.tbSmoke))
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						editor.putBoolean("SMOKE", isChecked);
						editor.commit();
					}
				});
	}

	/**
	 * The interstitial is shown the moment it loads. Calling loadAd again, as the rate and share
	 * clicks do, also adds another banner request.
	 */
	public void loadAd() {
		AdView adv = (AdView) findViewById(R.id.adView);
		AdRequest bannerRequest = new AdRequest.Builder().build();
		adv.loadAd(bannerRequest);

		final InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_inter));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Only request code 10 is handled; the picker started by setAsWallpaper uses 0 and is
			// ignored here.
			if (reqCode == 10) {
				if (data != null) {
					selectedImageUri = data.getData();
					this.data = data;
					new GetBackgroundImgAsynTask().execute("");
				}
			}
		}
	}
	private class GetBackgroundImgAsynTask extends
			AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is indeterminate and can be cancelled. On success it is dismissed in
			// savePhoto, and on failure in onPostExecute.
			pd = ProgressDialog.show(WallpaperSetting.this, "",
					"Wait Please..", true, true);
		}

		@Override
		protected String doInBackground(String... params) {
			Bitmap photo = null;
			// Before API 19 the picked URI is turned into a file path through MediaStore's DATA
			// column and decoded straight from that file.
			if (Build.VERSION.SDK_INT < 19) {

				File photoFile = new File(getPath(data.getData(),
						WallpaperSetting.this));
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					Bitmap bmp = BitmapFactory.decodeStream(
							new FileInputStream(photoFile), null, options);
					if (bmp == null) {
						System.out.println("Bitmaqp is Null");
					} else
						photo = Utility.getResizedBitmap(bmp,
							pref.getInt("HEIGHT", 800),
							pref.getInt("WIDTH", 480));

				} catch (FileNotFoundException e) {
					System.out.println("File Not Found..");
				}
			} else {
				// From API 19 the image is read through a file descriptor. It is first written to
				// tmp.jpg at the storage root and then decoded again from that file with size
				// limits.
				try {
					ParcelFileDescriptor parcelFileDescriptor = getContentResolver()
							.openFileDescriptor(selectedImageUri, "r");
					FileDescriptor fileDescriptor = parcelFileDescriptor
							.getFileDescriptor();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 1;
					Bitmap image = BitmapFactory.decodeFileDescriptor(
							fileDescriptor, null, options);
					parcelFileDescriptor.close();
					if (image == null)
						throw new IOException("The picked file is not an image");
					OutputStream outStream = null;
					File file = null;
					file = new File(Environment.getExternalStorageDirectory()
							.getAbsolutePath() + "/tmp.jpg");
					outStream = new FileOutputStream(file);
					image.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
					outStream.close();
					// decodeFile takes width then height, while getResizedBitmap takes height then
					// width. With the defaults that is (480, 800) here and (800, 480) below.
					Bitmap decoded = Utility
							.decodeFile(
									new File(Environment
											.getExternalStorageDirectory()
											.getAbsolutePath() + "/tmp.jpg"),
									pref.getInt("WIDTH", 480), pref.getInt("HEIGHT",
											800));
					photo = Utility.getResizedBitmap(decoded,
							pref.getInt("HEIGHT", 800),
							pref.getInt("WIDTH", 480));

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

			// If decoding failed, photo is still null: nothing is saved and the current
			// background stays.
			if (photo == null)
				return "Image Not Saved";
			// Returning null tells onPostExecute to do nothing, because savePhoto's own UI
			// callback reports success and dismisses the dialog.
			savePhoto(photo, "appbg1");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null) {
				pd.dismiss();
				Toast.makeText(WallpaperSetting.this, result, Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Reads the first row's DATA column. Only the pre-API-19 branch calls it.
	 */
	public String getPath(Uri uri, Activity activity) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		android.util.Log.d("tag", "Path is : " + cursor.getString(column_index));
		return cursor.getString(column_index);
	}

	public void savePhoto(final Bitmap bmp, final String pname) {
		Thread background = new Thread() {
			public void run() {
				// Resolves to ManSuit/appbg1.jpg, the same file SlapScreen writes, so a successful
				// save replaces the default background.
				File mediaFile = getOutputMediaFile(WallpaperSetting.this,
						"image", pname);
				try {
					FileOutputStream fos = new FileOutputStream(mediaFile);
					bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
					fos.close();

					// UI work is posted back to the main thread because this runs on a plain
					// Thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(WallpaperSetting.this,
									"Image Saved", Toast.LENGTH_LONG).show();
							SharedPreferences.Editor e = pref.edit();
							// Setting "BG" marks that a picked background has been saved.
							e.putBoolean("BG", true);
							e.commit();
							pd.dismiss();
						}
					});

				} catch (Exception e) {
					System.out.println("Exception : " + e.getMessage());
				}
			}
		};
		background.start();
	}

	public File getOutputMediaFile(Context context, String aType,
			String aFileName) {
		File imageFileFolder;

		String state = android.os.Environment.getExternalStorageState();
		if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
			imageFileFolder = new File(
					android.os.Environment.getExternalStorageDirectory(),
					"ManSuit");
		} else {
			// Falls back to app-private cache storage when external storage is not mounted.
			imageFileFolder = context.getCacheDir();
		}
		if (!imageFileFolder.exists()) {
			imageFileFolder.mkdirs();

		}

		File imageFileName = null;
		// Any type other than "image" (case-insensitive) leaves the result null.
		if (aType.equalsIgnoreCase("image"))
			imageFileName = new File(imageFileFolder, aFileName + ".jpg");

		return imageFileName;
	}

	public void setAsWallpaper() {
		Intent in = new Intent();
		// Above API 15 the change screen opens with BallShakeActivity preselected as the
		// component; older versions get the generic live-wallpaper chooser.
		if (Build.VERSION.SDK_INT > 15) {
			in.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			String p = BallShakeActivity.class.getPackage().getName();
			String c = BallShakeActivity.class.getCanonicalName();
			in.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(p, c));
		} else {
			in.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		}
		startActivityForResult(in, 0);

	}

	@Override
	public void onClick(View v) {
		requestCode = 1;
		switch (v.getId()) {
		case R.id.ivGetMoreForSetting:
			menuDrawer.toggleMenu();
			break;
		case R.id.llRainSettingForWallpaperSetting:
		case R.id.tvRainForSetting:
			startActivity(new Intent(WallpaperSetting.this, RainSetting.class));
			break;
		case R.id.llBackgroundImgForSetting:
		case R.id.tvBackgroundForSetting:
			startActivity(new Intent(WallpaperSetting.this, GalleryActivity.class));
			break;
		case R.id.llRateUsForSetting:
		case R.id.tvRateUsForSetting:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + getPackageName()));
			startActivity(intent);
			// Loads and shows an interstitial once the store page has been opened.
			loadAd();
			break;
		case R.id.llShareForSetting:
		case R.id.tvShareForSetting:
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_TEXT, "Get free "
					+ getString(R.string.app_name)
					+ " at here : https://play.google.com/store/apps/details?id="
					+ getPackageName());
			share.setType("text/plain");
			startActivity(share);
			loadAd();
			break;
		case R.id.btnSetAsWallpaperForSetting:
			setAsWallpaper();
			break;
		case R.id.ivPreviewForSetting:
			startActivity(new Intent(WallpaperSetting.this, PreviewScreen.class));
			break;
		}
	}

}
