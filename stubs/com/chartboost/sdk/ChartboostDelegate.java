package com.chartboost.sdk;

/**
 * Stand-in for Chartboost's delegate: the callbacks that the Chartboost stand-in makes.
 */
public interface ChartboostDelegate {
    void didCacheInterstitial(String location);

    void didFailToLoadInterstitial(String location);

    void didDismissInterstitial(String location);

    void didDismissMoreApps(String location);

    void didCacheRewardedVideo(String location);

    void didFailToLoadRewardedVideo(String location);

    void didCompleteRewardedVideo(String location, int reward);
}
