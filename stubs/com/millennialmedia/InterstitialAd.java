package com.millennialmedia;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for Millennial Media's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class InterstitialAd extends PlaceholderAd {
    public InterstitialAd(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
