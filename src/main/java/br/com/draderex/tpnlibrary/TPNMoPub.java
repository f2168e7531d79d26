/*
 * Keeps one MoPub banner view, created in a runOnUiThread task from the constructor, whose load
 * results go to the BannerWrapper's notifier. The view is attached to the bottom of the Corona
 * activity when Lua shows a banner and detached when Lua hides it. Every view call goes through
 * runOnUiThread.
 */
package br.com.draderex.tpnlibrary;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaEnvironment;
import com.mopub.mobileads.MoPubView;
import com.naef.jnlua.LuaState;

/** MoPub's banner for Lua, at the bottom of the Corona activity. */
public class TPNMoPub implements WrapperBase, TPNBannerNetwork {
    private final BannerWrapper wrapper = new BannerWrapper(this);
    private MoPubView banner;

    public TPNMoPub() {
        CoronaApplication.runOnUiThread(
                () -> banner = new MoPubView(CoronaEnvironment.getCoronaActivity(), wrapper::notifyBannerLoaded));
    }

    public void destroy() {
        hideBanner();
        // The method reference reads banner at once, so destroy needs the constructor's task to
        // have run; hideBanner has already queued removal from the layout.
        CoronaApplication.runOnUiThread(banner::destroy);
    }

    @Override
    public void registerModule(String libraryName, LuaState state) {
        wrapper.registerModule(libraryName, state);
    }

    @Override
    public void setAutorefresh(boolean autorefresh) {
        CoronaApplication.runOnUiThread(() -> banner.setAutorefreshEnabled(autorefresh));
    }

    @Override
    public void showBanner(LuaState luaState) {
        String adUnitId = luaState.checkString(1);
        CoronaApplication.runOnUiThread(() -> {
            // Only the first show, or the first after a hide, adds the view. Later calls just load
            // a new ad for Lua argument 1 into it.
            if (banner.getParent() == null) {
                CoronaEnvironment.getCoronaActivity().addContentView(banner, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            banner.loadAd(adUnitId);
        });
    }

    @Override
    public void hideBanner() {
        CoronaApplication.runOnUiThread(() -> {
            if (banner.getParent() != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
        });
    }
}
