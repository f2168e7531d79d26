package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import java.util.function.Consumer;

/** Stand-in for MoPub's banner view: a load for a non-empty ad unit succeeds at once, until destroyed. */
public class MoPubView extends View {
    private Consumer<Boolean> onLoaded;
    private String adUnitId;
    private boolean autorefresh = true;

    public MoPubView(Context context, Consumer<Boolean> onLoaded) {
        super(context);
        this.onLoaded = onLoaded;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd() {
        if (onLoaded != null) {
            onLoaded.accept(!adUnitId.isEmpty());
        }
    }

    public void setAutorefreshEnabled(boolean enabled) {
        autorefresh = enabled;
    }

    public boolean getAutorefreshEnabled() {
        return autorefresh;
    }

    public void destroy() {
        onLoaded = null;
    }
}
