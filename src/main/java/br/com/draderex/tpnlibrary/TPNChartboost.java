/*
 * Serves three Lua-facing wrappers from one Chartboost-backed object, each registered under the
 * same library name, and the network calls below report back to the matching wrapper through
 * callbacks. The constructor calls Chartboost.onStart for the current Corona activity, and
 * updateInstance does so again for another activity. onStop and onDestroy pass along whichever
 * activity Corona holds at the time of the call.
 */
package br.com.draderex.tpnlibrary;

import android.app.Activity;

import com.ansca.corona.CoronaEnvironment;
import com.chartboost.sdk.Chartboost;
import com.naef.jnlua.LuaState;

/** Chartboost's interstitials, incentivized interstitials and more games, in one table. */
public class TPNChartboost implements WrapperBase, TPNInterstitialNetwork, TPNMoreGamesNetwork,
        TPNIncentivizedInterstitialNetwork {
    private final InterstitialWrapper interstitialWrapper = new InterstitialWrapper(this);
    private final MoreGamesWrapper moreGamesWrapper = new MoreGamesWrapper(this);
    private final IncentivizedInterstitialWrapper incentivizedWrapper = new IncentivizedInterstitialWrapper(this);

    public TPNChartboost() {
        updateInstance(CoronaEnvironment.getCoronaActivity());
    }

    public void updateInstance(Activity activity) {
        Chartboost.onStart(activity);
    }

    public void onStop() {
        Chartboost.onStop(CoronaEnvironment.getCoronaActivity());
    }

    public void onDestroy() {
        Chartboost.onDestroy(CoronaEnvironment.getCoronaActivity());
    }

    @Override
    public void registerModule(String libraryName, LuaState state) {
        interstitialWrapper.registerModule(libraryName, state);
        moreGamesWrapper.registerModule(libraryName, state);
        incentivizedWrapper.registerModule(libraryName, state);
    }

    @Override
    public void cacheInterstitial(LuaState luaState) {
        String location = luaState.checkString(1);
        // The location is kept in a local so the loaded callback can say which location it belongs
        // to without reading the Lua stack again.
        Chartboost.cacheInterstitial(location, loaded -> interstitialWrapper.notifyInterstitialLoaded(loaded, location));
    }

    @Override
    public void showInterstitial(LuaState luaState) {
        // The callback's value is dropped, so the wrapper is only told that the interstitial
        // closed.
        Chartboost.showInterstitial(luaState.checkString(1), closed -> interstitialWrapper.notifyInterstitialClosed());
    }

    @Override
    public boolean hasInterstitialReady(LuaState luaState) {
        return Chartboost.hasInterstitial(luaState.checkString(1));
    }

    @Override
    public void enableMoreGamesCache(LuaState luaState) {
        // More games uses the fixed "Default" location and ignores its Lua arguments, so caching
        // and showing always refer to the same location.
        Chartboost.cacheMoreApps("Default");
    }

    @Override
    public void showMoreGames(LuaState luaState) {
        Chartboost.showMoreApps("Default", closed -> moreGamesWrapper.notifyMoreGamesClosed());
    }

    @Override
    public void cacheIncentivizedInterstitial(LuaState luaState) {
        // Rewarded videos are keyed by Lua argument 1, so cache, show and the ready check must be
        // given the same location string to refer to the same video.
        Chartboost.cacheRewardedVideo(luaState.checkString(1),
                incentivizedWrapper::notifyIncentivizedInterstitialLoaded);
    }

    @Override
    public void showIncentivizedInterstitial(LuaState luaState) {
        Chartboost.showRewardedVideo(luaState.checkString(1),
                incentivizedWrapper::notifyIncentivizedInterstitialClosed);
    }

    @Override
    public boolean hasIncentivizedInterstitialReady(LuaState luaState) {
        return Chartboost.hasRewardedVideo(luaState.checkString(1));
    }
}
