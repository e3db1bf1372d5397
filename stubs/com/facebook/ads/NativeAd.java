package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network native ad. There is no ad network here, so every load fails:
 * the listener hears of it on the main thread after loadAd returns.
 */
public class NativeAd implements Ad {
    private AdListener adListener;

    /**
     * This stub ignores both arguments, unlike the SDK.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onError(NativeAd.this, new AdError("No ad network"));
            }
        });
    }
}
