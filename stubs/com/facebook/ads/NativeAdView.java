package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Audience Network native ad view: no ad loads here, so there is nothing to draw.
 */
public class NativeAdView {
    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeAd nativeAd, Type type,
                              NativeAdViewAttributes attributes) {
        // Blank here, unlike the SDK's rendered ad.
        return new View(context);
    }
}
