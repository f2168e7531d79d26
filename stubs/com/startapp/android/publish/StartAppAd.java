package com.startapp.android.publish;

import placeholder.PlaceholderAd;

/** Stand-in for StartApp's interstitial: a {@link PlaceholderAd}. */
public class StartAppAd extends PlaceholderAd {
}
