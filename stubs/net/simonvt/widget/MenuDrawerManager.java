/* Small replacement for net.simonvt.widget.MenuDrawerManager (this API is not served by the registries). */
package net.simonvt.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The menu lies in the activity's window above its content, hidden until toggleMenu shows it.
 */
public class MenuDrawerManager {
	private final Activity mActivity;
	private final int mDragMode;
	private View mMenuView;

	public MenuDrawerManager(Activity activity, int dragMode) {
		mActivity = activity;
		mDragMode = dragMode;
	}

	/** Added to the window's decor view, so findViewById finds it and setContentView keeps it. */
	public void setMenuView(int layoutResId) {
		ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
		mMenuView = mActivity.getLayoutInflater().inflate(layoutResId, decor, false);
		mMenuView.setVisibility(View.GONE);
		decor.addView(mMenuView);
	}

	public void toggleMenu() {
		if (mMenuView.getVisibility() == View.VISIBLE) {
			mMenuView.setVisibility(View.GONE);
		} else {
			mMenuView.setVisibility(View.VISIBLE);
			mMenuView.bringToFront();
		}
	}
}
