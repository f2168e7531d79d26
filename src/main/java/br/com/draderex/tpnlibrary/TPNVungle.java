package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;
import com.vungle.publisher.VunglePub;

/** Vungle's incentivized interstitials for Lua. */
public class TPNVungle implements WrapperBase, TPNIncentivizedInterstitialNetwork {
    private final IncentivizedInterstitialWrapper wrapper = new IncentivizedInterstitialWrapper(this);
    private final VunglePub incentivized = new VunglePub(wrapper::notifyIncentivizedInterstitialLoaded,
            wrapper::notifyIncentivizedInterstitialClosed);

    @Override
    public void registerModule(String libraryName, LuaState state) {
        wrapper.registerModule(libraryName, state);
    }

    @Override
    public void cacheIncentivizedInterstitial(LuaState luaState) {
        incentivized.load(luaState.checkString(1));
    }

    @Override
    public void showIncentivizedInterstitial(LuaState luaState) {
        incentivized.show();
    }

    @Override
    public boolean hasIncentivizedInterstitialReady(LuaState luaState) {
        return incentivized.isReady();
    }
}
