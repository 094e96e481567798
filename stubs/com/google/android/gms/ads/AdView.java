// Stand-in for the Google Mobile Ads banner, which no registry here serves and which is not
// rebuilt: an empty view that layouts inflate and that takes a request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * loadAd does nothing in this stub, whereas the real banner starts fetching an ad and then shows
 * it inside the view.
 */
public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
