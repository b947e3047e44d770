// Stand-in for Google Mobile Ads' InterstitialAd (not served by any registry here): loadAd makes
// an ad ready at once; show starts the ad's screen once, and the player closing it is reported
// straight away.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd {
    public static final String ACTION_SHOW = "com.google.android.gms.ads.SHOW_INTERSTITIAL";

    private final Context context;
    private AdListener listener = new AdListener() {
    };
    private String ad_unit_id;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String ad_unit_id) {
        this.ad_unit_id = ad_unit_id;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        context.startActivity(new Intent(ACTION_SHOW).putExtra("ad_unit_id", ad_unit_id));
        listener.onAdClosed();
    }
}
