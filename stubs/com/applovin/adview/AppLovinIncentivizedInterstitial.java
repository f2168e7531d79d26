package com.applovin.adview;

import placeholder.PlaceholderAd;

/** Stand-in for AppLovin's incentivized interstitial, on the plain rules of {@link PlaceholderAd}. */
public class AppLovinIncentivizedInterstitial extends PlaceholderAd {
}
