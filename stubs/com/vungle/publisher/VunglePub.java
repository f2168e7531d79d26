package com.vungle.publisher;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for Vungle's incentivized video, on the plain rules of {@link PlaceholderAd}. */
public class VunglePub extends PlaceholderAd {
    public VunglePub(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
