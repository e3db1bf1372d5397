package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob interstitial. There is no ad network here, so no load succeeds and the
 * ad is never loaded or shown.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
