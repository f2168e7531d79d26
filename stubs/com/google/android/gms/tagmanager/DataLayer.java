package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Tag Manager's data layer: it keeps what is pushed. */
public class DataLayer {
    private final Map<String, Object> values = new HashMap<>();

    public void push(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
