// Stand-in for the Google Mobile Ads request, which no registry here serves: a builder that
// accepts test device ids and builds a request for the stand-in AdView.
package com.google.android.gms.ads;

/**
 * The builder ignores every test device id and builds an empty request, whereas the real builder
 * records those ids so that the request asks for test ads.
 */
public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
