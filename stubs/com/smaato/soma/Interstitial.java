package com.smaato.soma;

import placeholder.PlaceholderAd;

/** Stand-in for Smaato's interstitial: a {@link PlaceholderAd}. */
public class Interstitial extends PlaceholderAd {
}
