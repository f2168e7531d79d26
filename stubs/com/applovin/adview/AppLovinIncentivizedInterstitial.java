package com.applovin.adview;

import placeholder.PlaceholderAd;

/** Stand-in for AppLovin's incentivized interstitial: a {@link PlaceholderAd}. */
public class AppLovinIncentivizedInterstitial extends PlaceholderAd {
}
