package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import placeholder.PlaceholderAd;

/** Stand-in for Chartboost's SDK: a {@link PlaceholderAd} per kind and location, shown while started. */
public final class Chartboost {
    private static final Map<String, PlaceholderAd> ads = new HashMap<>();
    private static Activity activity;

    public static void onStart(Activity startedActivity) {
        activity = startedActivity;
    }

    public static void onStop(Activity stoppedActivity) {
        activity = null;
    }

    public static void onDestroy(Activity destroyedActivity) {
        ads.clear();
    }

    public static Activity getHostActivity() {
        return activity;
    }

    private static PlaceholderAd ad(String kind, String location) {
        return ads.computeIfAbsent(kind + location, key -> new PlaceholderAd());
    }

    private static void show(String kind, String location, Consumer<Boolean> onClosed) {
        if (activity != null) {
            ad(kind, location).show(onClosed);
        }
    }

    public static void cacheInterstitial(String location, Consumer<Boolean> onLoaded) {
        ad("interstitial:", location).load(location, onLoaded);
    }

    public static boolean hasInterstitial(String location) {
        return ad("interstitial:", location).isReady();
    }

    public static void showInterstitial(String location, Consumer<Boolean> onClosed) {
        show("interstitial:", location, onClosed);
    }

    public static void cacheMoreApps(String location) {
        ad("moreApps:", location).load(location, loaded -> { });
    }

    public static void showMoreApps(String location, Consumer<Boolean> onClosed) {
        show("moreApps:", location, onClosed);
    }

    public static void cacheRewardedVideo(String location, Consumer<Boolean> onLoaded) {
        ad("rewardedVideo:", location).load(location, onLoaded);
    }

    public static boolean hasRewardedVideo(String location) {
        return ad("rewardedVideo:", location).isReady();
    }

    public static void showRewardedVideo(String location, Consumer<Boolean> onClosed) {
        show("rewardedVideo:", location, onClosed);
    }
}
