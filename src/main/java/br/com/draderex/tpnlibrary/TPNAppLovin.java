/*
 * Connects one AppLovin incentivized interstitial to an IncentivizedInterstitialWrapper, which
 * takes the Lua registration and whose loaded and closed notifiers are handed to the SDK as
 * callbacks.
 */
package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;
import com.applovin.adview.AppLovinIncentivizedInterstitial;

/** AppLovin's incentivized interstitials for Lua. */
public class TPNAppLovin implements WrapperBase, TPNIncentivizedInterstitialNetwork {
    private final IncentivizedInterstitialWrapper wrapper = new IncentivizedInterstitialWrapper(this);
    private final AppLovinIncentivizedInterstitial incentivized = new AppLovinIncentivizedInterstitial();

    @Override
    public void registerModule(String libraryName, LuaState state) {
        wrapper.registerModule(libraryName, state);
    }

    @Override
    public void cacheIncentivizedInterstitial(LuaState luaState) {
        // Lua argument 1 is the id to load, and the load result goes straight to the wrapper's
        // loaded notifier.
        incentivized.load(luaState.checkString(1), wrapper::notifyIncentivizedInterstitialLoaded);
    }

    @Override
    public void showIncentivizedInterstitial(LuaState luaState) {
        // Lua arguments are not read here. The close callback's value passes unchanged to the
        // wrapper.
        incentivized.show(wrapper::notifyIncentivizedInterstitialClosed);
    }

    @Override
    public boolean hasIncentivizedInterstitialReady(LuaState luaState) {
        return incentivized.isReady();
    }
}
