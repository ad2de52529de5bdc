/* Stand-in for Google Mobile Ads (an ad service, not served by the registries): it answers "no ad". */
package com.google.android.gms.ads;

public class AdRequest {
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
