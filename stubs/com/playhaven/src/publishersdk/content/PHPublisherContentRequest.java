package com.playhaven.src.publishersdk.content;

import placeholder.PlaceholderAd;

/** Stand-in for Playhaven's content request: a {@link PlaceholderAd}. */
public class PHPublisherContentRequest extends PlaceholderAd {
}
