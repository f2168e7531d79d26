package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** An incentivized interstitial network for {@link IncentivizedInterstitialWrapper}. */
public interface TPNIncentivizedInterstitialNetwork {
    void cacheIncentivizedInterstitial(LuaState luaState);

    void showIncentivizedInterstitial(LuaState luaState);

    boolean hasIncentivizedInterstitialReady(LuaState luaState);
}
