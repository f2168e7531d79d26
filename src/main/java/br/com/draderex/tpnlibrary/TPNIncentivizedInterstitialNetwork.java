/*
 * What an incentivized interstitial wrapper calls on its network: cache one, show it, and ask
 * whether one is ready.
 */
package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** The network behind {@link IncentivizedInterstitialWrapper}. */
public interface TPNIncentivizedInterstitialNetwork {
    void cacheIncentivizedInterstitial(LuaState luaState);

    void showIncentivizedInterstitial(LuaState luaState);

    boolean hasIncentivizedInterstitialReady(LuaState luaState);
}
