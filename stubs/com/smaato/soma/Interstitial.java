package com.smaato.soma;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for Smaato's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class Interstitial extends PlaceholderAd {
    public Interstitial(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
