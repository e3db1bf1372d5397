package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK: the colours of a rendered native ad, which no load here
 * ever renders.
 */
public class NativeAdViewAttributes {
    /**
     * Colours are ignored here; only chaining works.
     */
    public NativeAdViewAttributes setBackgroundColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }
}
