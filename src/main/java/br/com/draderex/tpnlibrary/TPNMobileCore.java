/*
 * Backs an InterstitialWrapper with one MobileCore interstitial, taking the load id from Lua
 * argument 1 and passing the load result to the wrapper.
 */
package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;
import com.ironsource.mobilcore.MobileCore;

/** MobileCore's interstitials for Lua. */
public class TPNMobileCore implements WrapperBase, TPNInterstitialNetwork {
    private final InterstitialWrapper wrapper = new InterstitialWrapper(this);
    private final MobileCore interstitial = new MobileCore();

    @Override
    public void registerModule(String libraryName, LuaState state) {
        wrapper.registerModule(libraryName, state);
    }

    @Override
    public void cacheInterstitial(LuaState luaState) {
        interstitial.load(luaState.checkString(1), wrapper::notifyInterstitialLoaded);
    }

    @Override
    public void showInterstitial(LuaState luaState) {
        // The completed flag is dropped, so the wrapper hears of the close whether or not the ad
        // ran to its end.
        interstitial.show(completed -> wrapper.notifyInterstitialClosed());
    }

    @Override
    public boolean hasInterstitialReady(LuaState luaState) {
        // Lua arguments are not read, and readiness is that of the one held instance.
        return interstitial.isReady();
    }
}
