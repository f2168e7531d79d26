package com.ironsource.mobilcore;

import placeholder.PlaceholderAd;

/** Stand-in for MobileCore's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class MobileCore extends PlaceholderAd {
}
