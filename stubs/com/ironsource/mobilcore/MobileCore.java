package com.ironsource.mobilcore;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for MobileCore's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class MobileCore extends PlaceholderAd {
    public MobileCore(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
