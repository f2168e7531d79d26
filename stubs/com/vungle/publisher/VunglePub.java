package com.vungle.publisher;

import placeholder.PlaceholderAd;

/** Stand-in for Vungle's incentivized video: a {@link PlaceholderAd}. */
public class VunglePub extends PlaceholderAd {
}
