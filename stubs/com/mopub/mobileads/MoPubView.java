package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import java.util.function.Consumer;

/** Stand-in for MoPub's banner: a non-empty ad unit loads at once, until destroyed. */
public class MoPubView extends View {
    private Consumer<Boolean> onLoaded;
    private boolean autorefresh = true;

    public MoPubView(Context context, Consumer<Boolean> onLoaded) {
        super(context);
        this.onLoaded = onLoaded;
    }

    public void loadAd(String adUnitId) {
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
