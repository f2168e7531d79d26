package com.ironsource.mobilcore;

import placeholder.PlaceholderAd;

/** Stand-in for MobileCore's interstitial: a {@link PlaceholderAd}. */
public class MobileCore extends PlaceholderAd {
}
