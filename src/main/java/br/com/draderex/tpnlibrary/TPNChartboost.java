package br.com.draderex.tpnlibrary;

import android.app.Activity;

import com.ansca.corona.CoronaEnvironment;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.naef.jnlua.LuaState;

/**
 * Chartboost's interstitials, more games and incentivized interstitials, registered into one table.
 */
public class TPNChartboost implements WrapperBase, TPNInterstitialNetwork, TPNMoreGamesNetwork,
        TPNIncentivizedInterstitialNetwork, ChartboostDelegate {

    /** The location of the more games screen, which Lua doesn't name. */
    private static final String MORE_GAMES_LOCATION = "Default";

    private final InterstitialWrapper interstitialWrapper = new InterstitialWrapper(this);
    private final MoreGamesWrapper moreGamesWrapper = new MoreGamesWrapper(this);
    private final IncentivizedInterstitialWrapper incentivizedWrapper = new IncentivizedInterstitialWrapper(this);

    public TPNChartboost() {
        Chartboost.setDelegate(this);
        updateInstance(CoronaEnvironment.getCoronaActivity());
    }

    /** Hands Chartboost the activity to show its ads on. */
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
        Chartboost.cacheInterstitial(luaState.checkString(1));
    }

    @Override
    public void showInterstitial(LuaState luaState) {
        Chartboost.showInterstitial(luaState.checkString(1));
    }

    @Override
    public boolean hasInterstitialReady(LuaState luaState) {
        return Chartboost.hasInterstitial(luaState.checkString(1));
    }

    @Override
    public void enableMoreGamesCache(LuaState luaState) {
        Chartboost.cacheMoreApps(MORE_GAMES_LOCATION);
    }

    @Override
    public void showMoreGames(LuaState luaState) {
        Chartboost.showMoreApps(MORE_GAMES_LOCATION);
    }

    @Override
    public void cacheIncentivizedInterstitial(LuaState luaState) {
        Chartboost.cacheRewardedVideo(luaState.checkString(1));
    }

    @Override
    public void showIncentivizedInterstitial(LuaState luaState) {
        Chartboost.showRewardedVideo(luaState.checkString(1));
    }

    @Override
    public boolean hasIncentivizedInterstitialReady(LuaState luaState) {
        return Chartboost.hasRewardedVideo(luaState.checkString(1));
    }

    @Override
    public void didCacheInterstitial(String location) {
        interstitialWrapper.notifyInterstitialLoaded(true, location);
    }

    @Override
    public void didFailToLoadInterstitial(String location) {
        interstitialWrapper.notifyInterstitialLoaded(false, location);
    }

    @Override
    public void didDismissInterstitial(String location) {
        interstitialWrapper.notifyInterstitialClosed();
    }

    @Override
    public void didDismissMoreApps(String location) {
        moreGamesWrapper.notifyMoreGamesClosed();
    }

    @Override
    public void didCacheRewardedVideo(String location) {
        incentivizedWrapper.notifyIncentivizedInterstitialLoaded(true);
    }

    @Override
    public void didFailToLoadRewardedVideo(String location) {
        incentivizedWrapper.notifyIncentivizedInterstitialLoaded(false);
    }

    @Override
    public void didCompleteRewardedVideo(String location, int reward) {
        incentivizedWrapper.notifyIncentivizedInterstitialClosed(true);
    }
}
