package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

/** Stand-in for MoPub's banner view: a load for a non-empty ad unit succeeds at once with a placeholder. */
public class MoPubView extends View {
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner);
    }

    private BannerAdListener listener;
    private String adUnitId;
    private boolean autorefresh = true;

    public MoPubView(Context context) {
        super(context);
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        listener = bannerAdListener;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (adUnitId.isEmpty()) {
            listener.onBannerFailed(this);
        } else {
            listener.onBannerLoaded(this);
        }
    }

    public void setAutorefreshEnabled(boolean enabled) {
        autorefresh = enabled;
    }

    public boolean getAutorefreshEnabled() {
        return autorefresh;
    }

    /** Ends the banner: it loads nothing more. */
    public void destroy() {
        listener = null;
    }
}
