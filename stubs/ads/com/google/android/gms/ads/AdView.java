// Stand-in for the Google Mobile Ads SDK, which is not served here; ad services are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** A banner that a layout can hold; it shows no ad. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs, whereas the SDK fetches a banner over the network and reports to its listener.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "Banner ad requested");
    }
}
