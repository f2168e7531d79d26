package com.playhaven.src.publishersdk.content;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for Playhaven's content request, on the plain rules of {@link PlaceholderAd}. */
public class PHPublisherContentRequest extends PlaceholderAd {
    public PHPublisherContentRequest(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
