package com.startapp.android.publish;

import placeholder.PlaceholderAd;

/** Stand-in for StartApp's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class StartAppAd extends PlaceholderAd {
}
