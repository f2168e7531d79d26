package com.google.analytics.tracking.android;

import android.util.Log;

/** Stand-in for Google Analytics' tracker: logs each event that it would send. */
public final class EasyTracker {
    public static EasyTracker getTracker() {
        return new EasyTracker();
    }

    public void sendEvent(String category, String action, String label, Long value) {
        Log.i("GoogleAnalytics", "event " + category + "/" + action + " " + label + " " + value);
    }
}
