package com.vungle.publisher;

import placeholder.PlaceholderAd;

/** Stand-in for Vungle's incentivized video, on the plain rules of {@link PlaceholderAd}. */
public class VunglePub extends PlaceholderAd {
}
