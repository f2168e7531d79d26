package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Chartboost's SDK, whose service can't be reached: a cache for a non-empty location
 * loads a placeholder at once; showing it, while an activity has started, dismisses it.
 */
public final class Chartboost {
    private static final Set<String> cached = new HashSet<>();
    private static ChartboostDelegate delegate;
    private static Activity activity;

    private Chartboost() {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void onStart(Activity startedActivity) {
        activity = startedActivity;
    }

    public static void onStop(Activity stoppedActivity) {
        activity = null;
    }

    public static void onDestroy(Activity destroyedActivity) {
        cached.clear();
    }

    /** The activity that Chartboost shows its ads on, null once stopped. */
    public static Activity getHostActivity() {
        return activity;
    }

    private static boolean cache(String kind, String location) {
        if (location.isEmpty()) {
            return false;
        }
        cached.add(kind + location);
        return true;
    }

    private static boolean show(String kind, String location) {
        return activity != null && cached.remove(kind + location);
    }

    public static void cacheInterstitial(String location) {
        if (cache("interstitial:", location)) {
            delegate.didCacheInterstitial(location);
        } else {
            delegate.didFailToLoadInterstitial(location);
        }
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains("interstitial:" + location);
    }

    public static void showInterstitial(String location) {
        if (show("interstitial:", location)) {
            delegate.didDismissInterstitial(location);
        }
    }

    public static void cacheMoreApps(String location) {
        cache("moreApps:", location);
    }

    public static void showMoreApps(String location) {
        if (show("moreApps:", location)) {
            delegate.didDismissMoreApps(location);
        }
    }

    public static void cacheRewardedVideo(String location) {
        if (cache("rewardedVideo:", location)) {
            delegate.didCacheRewardedVideo(location);
        } else {
            delegate.didFailToLoadRewardedVideo(location);
        }
    }

    public static boolean hasRewardedVideo(String location) {
        return cached.contains("rewardedVideo:" + location);
    }

    public static void showRewardedVideo(String location) {
        if (show("rewardedVideo:", location)) {
            delegate.didCompleteRewardedVideo(location, 1);
        }
    }
}
