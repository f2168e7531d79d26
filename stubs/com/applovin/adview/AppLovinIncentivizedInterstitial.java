package com.applovin.adview;

import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for AppLovin's incentivized interstitial, on the plain rules of {@link PlaceholderAd}. */
public class AppLovinIncentivizedInterstitial extends PlaceholderAd {
    public AppLovinIncentivizedInterstitial(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        super(onLoaded, onClosed);
    }
}
