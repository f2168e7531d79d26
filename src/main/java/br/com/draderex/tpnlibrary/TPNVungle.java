/*
 * Backs an IncentivizedInterstitialWrapper with one Vungle player, taking the load id from Lua
 * argument 1 and passing the load result to the wrapper.
 */
package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;
import com.vungle.publisher.VunglePub;

/** Vungle's incentivized interstitials for Lua. */
public class TPNVungle implements WrapperBase, TPNIncentivizedInterstitialNetwork {
    private final IncentivizedInterstitialWrapper wrapper = new IncentivizedInterstitialWrapper(this);
    private final VunglePub incentivized = new VunglePub();

    @Override
    public void registerModule(String libraryName, LuaState state) {
        wrapper.registerModule(libraryName, state);
    }

    @Override
    public void cacheIncentivizedInterstitial(LuaState luaState) {
        incentivized.load(luaState.checkString(1), wrapper::notifyIncentivizedInterstitialLoaded);
    }

    @Override
    public void showIncentivizedInterstitial(LuaState luaState) {
        // Lua arguments are not read here, and the close callback's value goes unchanged to the
        // wrapper.
        incentivized.show(wrapper::notifyIncentivizedInterstitialClosed);
    }

    @Override
    public boolean hasIncentivizedInterstitialReady(LuaState luaState) {
        // Readiness is that of the one held instance, whatever the Lua arguments are.
        return incentivized.isReady();
    }
}
