package com.millennialmedia;

import placeholder.PlaceholderAd;

/** Stand-in for Millennial Media's interstitial: a {@link PlaceholderAd}. */
public class InterstitialAd extends PlaceholderAd {
}
