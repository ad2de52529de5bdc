/*
 * Settings screen for snow speed, where three toggle buttons act as a single choice. They store
 * "0" for slow, "1" for medium or "2" for fast under the "volume" preference that PreviewScreen
 * and RainEffect read, and those readers treat any value other than "0" or "1" as fast. onCreate
 * must run init before bindView, because bindView reads the saved value, and bindView before
 * addListner, because the listeners need the bound buttons. Since the listeners are added only
 * after the saved choice is checked, showing it writes nothing. The screen also loads a banner ad
 * and an interstitial ad.
 */
package com.mirelix.happynewyearlivelwp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RainSetting extends  Default implements View.OnClickListener {

	private ToggleButton tbFast,tbMediam,tbSlow;
	private SharedPreferences pref;
	/**
	 * Shared by all three listeners. Each choice is saved with commit, which writes synchronously
	 * before the listener returns.
	 */
	SharedPreferences.Editor editor;
	String volume;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState,R.layout.add_img);
		loadAd();
		init();
		bindView();
		addListner();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	private void init()
	{
        pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		editor=pref.edit();
		volume=pref.getString("volume","0");
       
		Utility.setHeaderFont(this, R.id.tvHeaderForAddImg);
		Utility.setFont(this, R.id.tvCenterImgForAddImg);
		Utility.setFont(this, R.id.tvRotate1ForAddImg);
		Utility.setFont(this, R.id.tvRotate2ForAddImg);
	}
	
	private void bindView()
	{
	   findViewById(R.id.ivGetMoreForAddImg).setOnClickListener(this);
		
		tbFast=(ToggleButton)findViewById(R.id.tbFastForAddImg);
		tbMediam=(ToggleButton)findViewById(R.id.tbMediamForAddImg);
		tbSlow=(ToggleButton)findViewById(R.id.tbSlowForAddImg);
		
		// The saved choice is shown checked and disabled so a second tap cannot uncheck it, which
		// leaves one speed selected.
		if(volume.equals("0"))
		{
		  	tbSlow.setChecked(true);
		  	tbSlow.setEnabled(false);
		}
		else if(volume.equals("1"))
		{
			tbMediam.setChecked(true);
			tbMediam.setEnabled(false);
		}
		else
		{
			tbFast.setChecked(true);
			tbFast.setEnabled(false);
		}
		
	}
	
	public void loadAd()
	{
		final AdView ad=(AdView)findViewById(R.id.adView);
		
		AdRequest bannerRequest=new AdRequest.Builder().build();
		ad.loadAd(bannerRequest);
		
		 // The interstitial is shown as soon as it has loaded, and a failed load does nothing.
		 final InterstitialAd interstitial = new InterstitialAd(this);
	      interstitial.setAdUnitId(getString(R.string.admob_inter));
	     
	      AdRequest adRequest =  new AdRequest.Builder().build();
	      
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
	
	private void addListner() 
	{
		// Each listener acts only when its button becomes checked: it re-enables all buttons,
		// disables its own, unchecks the other two and saves its value. Unchecking the others
		// fires their listeners with false, which they ignore, so the calls do not loop.
		tbFast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked)
				{
					enableAll();
					tbFast.setEnabled(false);
					
					tbMediam.setChecked(false);
					tbSlow.setChecked(false);
					
					editor.putString("volume","2");
					editor.commit();

				}				
			}
		});
		
		tbMediam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
				{
					enableAll();
					tbMediam.setEnabled(false);
					
					tbFast.setChecked(false);
					tbSlow.setChecked(false);
				
					editor.putString("volume","1");
					editor.commit();
				}				
			}
		});
		
		tbSlow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
				{
					enableAll();
					tbSlow.setEnabled(false);
					
					tbFast.setChecked(false);
					tbMediam.setChecked(false);
					
					editor.putString("volume","0");
					editor.commit();
				}				
			}
		});
		
	}


	/**
	 * Lets the previously selected, disabled button be tapped again once another choice is made.
	 */
	private void enableAll()
	{
		tbFast.setEnabled(true);
		tbMediam.setEnabled(true);
		tbSlow.setEnabled(true);
	}

	@Override
	public void onClick(View v) {
		menuDrawer.toggleMenu();
	}
}
