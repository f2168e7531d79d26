package com.google.android.gms.tagmanager;

import android.content.Context;

/** Stand-in for Google Tag Manager: one data layer for the app. */
public final class TagManager {
    private static final DataLayer dataLayer = new DataLayer();

    public static TagManager getInstance(Context context) {
        return new TagManager();
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
