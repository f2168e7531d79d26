package com.millennialmedia;

import placeholder.PlaceholderAd;

/** Stand-in for Millennial Media's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class InterstitialAd extends PlaceholderAd {
}
