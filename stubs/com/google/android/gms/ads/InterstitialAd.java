package com.google.android.gms.ads;

import placeholder.PlaceholderAd;

/** Stand-in for Google Mobile Ads' interstitial (AdX): a {@link PlaceholderAd}. */
public class InterstitialAd extends PlaceholderAd {
}
