package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK, which is not served here: the request handed to loadAd.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
