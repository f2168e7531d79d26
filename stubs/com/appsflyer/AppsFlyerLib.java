package com.appsflyer;

import android.content.Context;
import android.util.Log;

/** Stand-in for AppsFlyer's SDK: logs each event that it would send. */
public final class AppsFlyerLib {
    public static void sendTrackingWithEvent(Context context, String eventName, String eventValue) {
        Log.i("AppsFlyer", "event " + eventName + " " + eventValue);
    }
}
