package com.startapp.android.publish;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for StartApp's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class StartAppAd extends PlaceholderAd {
    public StartAppAd(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
