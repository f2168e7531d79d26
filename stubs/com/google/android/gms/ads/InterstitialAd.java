package com.google.android.gms.ads;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for Google Mobile Ads' interstitial, which serves AdX, on the plain rules of {@link PlaceholderAd}. */
public class InterstitialAd extends PlaceholderAd {
    public InterstitialAd(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
