// Stand-in for the Google Mobile Ads SDK, which is not served here; ad services are not rebuilt.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
