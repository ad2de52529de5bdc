/*
 * Sets up a slide-out menu listing six other apps by name and icon, where tapping an entry opens
 * the system share sheet with that app's store link. The three arrays are parallel: the list
 * position picks the name, the icon and the package name at the same index.
 */
package com.mirelix.happynewyearlivelwp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import net.simonvt.widget.MenuDrawerManager;

public class SlideMenuActivity extends Activity {
	/**
	 * Static, so other code can reach the running instance. It is overwritten by each new
	 * onCreate.
	 */
	public static Activity activity;
	public MenuDrawerManager menuDrawer;
	ListView list;
	String[] appName = { "Christmas Chat Stickers", "Christmas sms wishes",
			"Christmas Photo Frames", "Halloween Photo Frame",
			"Diwali Fashion Photo Suit","Diwali Fashion Photo Suit Woman" };
	Integer[] imageId = { R.drawable.christmas_chat_stickers_icon,
			R.drawable.christmas_sms_wish_icon,
			R.drawable.christmas_photo_frames_icon,
			R.drawable.halloween_photo_frames_icon,
			R.drawable.diwali_fashion_photo_icon,
			R.drawable.diwali_photo_dress };

	/**
	 * Must keep the same length and order as appName, or a tap shares the wrong link or indexes
	 * past the end.
	 */
	String[] packageName = { "com.mirelix.christmaschatstickers",
			"com.mirelix.christmassmswishes",
			"com.mirelix.christmasphotoframes",
			"com.mirelix.halloweenphotoframe",
			"com.mirelix.diwalifashionphotosuit",
			"com.mirelix.diwalifashionphotodress" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity = SlideMenuActivity.this;
		menuDrawer = new MenuDrawerManager(activity, 1);
		menuDrawer.setMenuView(R.layout.menu_list);

		CustomList adapter = new CustomList(SlideMenuActivity.this, appName,
				imageId);
		// Looked up after setMenuView, so the list is found in the menu layout just installed.
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent share = new Intent(android.content.Intent.ACTION_SEND);
				// For example, position 2 builds "Get free  Christmas Photo Frames at here :
				// …id=com.mirelix.christmasphotoframes".
				share.putExtra(Intent.EXTRA_TEXT, "Get free  "
						+ appName[position]
						+ " at here : https://play.google.com/store/apps/details?id="
						+ packageName[position]);
				share.setType("text/plain");
				startActivity(share);
			}
		});
	}
}
