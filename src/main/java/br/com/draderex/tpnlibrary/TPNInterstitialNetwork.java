/*
 * The three calls a plain interstitial wrapper makes on its network: cache, show, and ask whether
 * one is ready.
 */
package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** The network behind {@link InterstitialWrapper}. */
public interface TPNInterstitialNetwork {
    void cacheInterstitial(LuaState luaState);

    void showInterstitial(LuaState luaState);

    boolean hasInterstitialReady(LuaState luaState);
}
