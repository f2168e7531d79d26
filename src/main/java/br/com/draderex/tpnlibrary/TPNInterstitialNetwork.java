package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/**
 * An interstitial network, called by {@link InterstitialWrapper} with the Lua arguments.
 */
public interface TPNInterstitialNetwork {
    void cacheInterstitial(LuaState luaState);

    void showInterstitial(LuaState luaState);

    boolean hasInterstitialReady(LuaState luaState);
}
