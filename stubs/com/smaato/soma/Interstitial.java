package com.smaato.soma;

import placeholder.PlaceholderAd;

/** Stand-in for Smaato's interstitial, on the plain rules of {@link PlaceholderAd}. */
public class Interstitial extends PlaceholderAd {
}
