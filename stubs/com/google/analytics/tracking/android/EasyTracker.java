package com.google.analytics.tracking.android;

import android.util.Log;

/** Stand-in for Google Analytics' tracker, whose service can't be reached: it logs each event that it would send. */
public final class EasyTracker {
    private static final EasyTracker tracker = new EasyTracker();

    public static EasyTracker getTracker() {
        return tracker;
    }

    public void sendEvent(String category, String action, String label, Long value) {
        Log.i("GoogleAnalytics", "event " + category + "/" + action + " " + label + " " + value);
    }
}
