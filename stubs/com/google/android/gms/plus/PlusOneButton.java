package com.google.android.gms.plus;

import android.content.Context;
import android.view.View;

/** Stand-in for Google+'s +1 button: a view that keeps the url that it was initialized with. */
public class PlusOneButton extends View {
    private String url;

    public PlusOneButton(Context context) {
        super(context);
    }

    public void initialize(String url, int activityRequestCode) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
