/*
 * Shows five bundled backgrounds in a Gallery strip and previews the selected one in imgMain. On a
 * button click, it saves the selected one, resized to the display, as appbg1.jpg under /ManSuit/
 * on external storage, which is the file BallShakeActivity loads as its background. onCreate
 * requests an interstitial ad, finds the views, attaches the adapter and then wires the listeners,
 * in that order; both init and addListener use the views found in bindView. The interstitial is
 * shown as soon as it finishes loading.
 */
package com.mirelix.happynewyearlivelwp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class GalleryActivity extends Activity implements AdapterView.OnItemSelectedListener ,View.OnClickListener{
	/**
	 * Index into appsBg. It is written on selection and read both by the adapter's highlight and
	 * by onClick.
	 */
	int currSelection;
	Gallery gallery;
	ImageView  imgMain;
	GalleryAdapter galleryAdapter;
	Button btnSetBackground;
	
	private int[] appsBg = {				
			R.drawable.bg1,R.drawable.bg2,				
			R.drawable.bg3,R.drawable.bg4,				
			R.drawable.bg5,
	};	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_layout);
		loadAd();
		bindView();
		init();
		addListener();
	}
	
	public void bindView() {
		gallery = (Gallery) findViewById(R.id.gallery);
		imgMain = (ImageView) findViewById(R.id.switcher);
		
	}
	
	public void init() {
		galleryAdapter = new GalleryAdapter(this);		
		gallery.setAdapter(galleryAdapter);
	}

	public void addListener() {		
		
		gallery.setOnItemSelectedListener(this);
		// The item listener is attached before index 0 is selected, so that selection can reach
		// onItemSelected and the preview.
		gallery.setSelection(0);
		findViewById(R.id.btnBackground).setOnClickListener(this);
		
	}
	
	public void loadAd()
	{
		// Declared final so the anonymous listener can show this same ad.
		final InterstitialAd interstitial = new InterstitialAd(GalleryActivity.this);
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
	public void onItemSelected(AdapterView<?> parent, View v, int position,long id) {
		// Reads the position from the gallery rather than from the callback argument.
		currSelection = gallery.getSelectedItemPosition();
		imgMain.setImageResource(appsBg[currSelection]);
		// Makes the adapter redraw the visible items, so the highlight moves to the new
		// currSelection.
		galleryAdapter.notifyDataSetChanged();		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	private class GalleryAdapter extends BaseAdapter {

		public GalleryAdapter(Context c) {
		
		}

		public int getCount() {
			return appsBg.length;
		}

		public Object getItem(int position) {
			return appsBg[position];
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View localView, ViewGroup parent) {
			ViewHolder mViewHolder;
			// New item views are inflated, and their ImageView is cached in a ViewHolder stored as
			// the tag. Recycled views take the holder back from the tag.
			if (localView == null) {
				mViewHolder = new ViewHolder();
				localView = getLayoutInflater().inflate(R.layout.gallery_item, null);
				mViewHolder.imgCheck = (ImageView) localView.findViewById(R.id.imgGalleryItem);
				localView.setTag(mViewHolder);
				mViewHolder.imgCheck.setImageResource(appsBg[position]);
			} else {
				mViewHolder = (ViewHolder) localView.getTag();
			}

			// Only the item at currSelection gets the AliceBlue background. Color 0 is fully
			// transparent, which clears it.
			if (currSelection == position) {
				mViewHolder.imgCheck.setBackgroundColor(getResources().getColor(R.color.AliceBlue));
			} else {
				mViewHolder.imgCheck.setBackgroundColor(0);
			}

			return localView;
		}
	}

	static class ViewHolder {
		ImageView imgCheck;
	}

	@Override
	public void onClick(View v) {
		// Saves the Bitmap that Utility.getAppsBg returns for the selected drawable.
		SaveBG(Utility.getAppsBg(appsBg[currSelection], GalleryActivity.this));
	}
	
	void SaveBG(Bitmap bitmap)
	{
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Passes the display height, then the width, to Utility.getResizedBitmap.
		Bitmap b = Utility.getResizedBitmap(bitmap, display.getHeight(),
				display.getWidth());
		
		File file = Environment.getExternalStorageDirectory(); 
		File dir = new File(file.getAbsolutePath() + "/ManSuit/");
		// Creates the folder if it is missing.
		dir.mkdirs();  
		File fileSave = new File(dir, "appbg1.jpg");
		try {
			OutputStream os;
			os = new FileOutputStream(fileSave);
			// JPEG quality 100 is the highest compression setting's quality.
			b.compress(Bitmap.CompressFormat.JPEG, 100, os);
			os.flush();
			os.close();
			Toast.makeText(getApplicationContext(),"Background Set Successfully !",Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			// Any exception while writing shows the failure toast instead.
			Toast.makeText(getApplicationContext(),"Background Not Set Successfully !",Toast.LENGTH_SHORT).show();
		}
	}
}
