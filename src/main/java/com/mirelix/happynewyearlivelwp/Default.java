/*
 * A base screen that inflates a caller-given layout into default_layout's llContainer and exposes
 * a progress bar. The two-argument onCreate is an overload, not a lifecycle callback, so
 * subclasses must call it themselves. pbLoader is static, so it points at the bar of the most
 * recently created instance.
 */
package com.mirelix.happynewyearlivelwp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Default extends SlideMenuActivity
{
	public ImageView imgDrawer,imgAdd;
	public static ProgressBar pbLoader;
	TextView tvTitle;
	LinearLayout llContainer;
	public void onCreate(Bundle savedInstanceState,int resLayout)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_layout);
		llContainer = (LinearLayout)findViewById(R.id.llContainer);

		View view = LayoutInflater.from(this).inflate(resLayout, null);
		llContainer.addView(view);
		pbLoader=(ProgressBar)findViewById(R.id.pbLoader);
	}
	/**
	 * Shows the bar and brings it above its siblings, or removes it from layout with GONE.
	 */
	public void viewLoader(boolean isShow)
	{
		if(isShow)
			{
			pbLoader.setVisibility(ProgressBar.VISIBLE);
			pbLoader.bringToFront();
			}
		else
			pbLoader.setVisibility(ProgressBar.GONE);
		
	}
}
