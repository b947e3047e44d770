// Stand-in for Google Mobile Ads' AdListener (not served by any registry here): the two callbacks
// AndroidLauncher overrides, told by the stand-in InterstitialAd.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
