package com.google.android.gms.ads;

import placeholder.PlaceholderAd;

/** Stand-in for Google Mobile Ads' interstitial, which serves AdX, on the plain rules of {@link PlaceholderAd}. */
public class InterstitialAd extends PlaceholderAd {
}
