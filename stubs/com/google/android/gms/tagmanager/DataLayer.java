package com.google.android.gms.tagmanager;

import java.util.HashMap;

/** Stand-in for Tag Manager's data layer: it keeps what is pushed. */
public class DataLayer extends HashMap<String, Object> {
    public void push(String key, Object value) {
        put(key, value);
    }
}
