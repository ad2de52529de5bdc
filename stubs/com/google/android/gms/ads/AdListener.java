/* Stand-in for Google Mobile Ads (an ad service, not served by the registries): it answers "no ad". */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
