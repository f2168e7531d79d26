package br.com.draderex.tpnlibrary;

import static br.com.draderex.tpnlibrary.CoronaHostExample.run;
import static br.com.draderex.tpnlibrary.CoronaHostExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.plus.PlusOneButton;
import com.google.android.gms.tagmanager.TagManager;
import com.mopub.mobileads.MoPubView;
import com.playhaven.src.publishersdk.content.PHSession;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoronaApplicationTest {

    /** A view that a module added to the activity, with its gravity there. */
    private static View added(CoronaActivity activity, int index, int gravity) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
        assertEquals(gravity, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);
        return view;
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(message));
    }

    @Test
    public void allTablesExistOnceLoaded() {
        start("local n = 0 for k, v in pairs(_G) do if k:find('^TPN') and type(v) == 'table' then n = n + 1 end end"
                + " assert(n == 18 and TPNAppTracker)");
    }

    @Test
    public void taskBeforeLoadLogsAndRunsNothing() throws Exception {
        Field dispatcher = CoronaApplication.class.getDeclaredField("taskDispatcher");
        dispatcher.setAccessible(true);
        dispatcher.set(null, null);
        CoronaApplication.dispatchTask(runtime -> fail());
        assertTrue(logged("TPLibrary", "Calling dispatch task before initializing"));
    }

    @Test
    public void adsLoadShowAndClose() {
        start("assert(not pcall(TPNSmaato.registerInterstitialLoadedCallback, 'not a function'))\n"
                + "local function check(kind, id, ...)\n"
                + "  for _, t in ipairs({ ... }) do\n"
                + "    local got = {}\n"
                + "    t['register' .. kind .. 'LoadedCallback'](function(ok, where) got.ok, got.where = ok, where end)\n"
                + "    t['register' .. kind .. 'ClosedCallback'](function(complete) got.closed = complete ~= false end)\n"
                + "    assert(not t['has' .. kind .. 'Ready'](id))\n"
                + "    t['cache' .. kind](id)\n"
                + "    assert(got.ok and t['has' .. kind .. 'Ready'](id))\n"
                + "    assert(got.where == (t == TPNChartboost and kind == 'Interstitial' and id or nil))\n"
                + "    t['show' .. kind](id)\n"
                + "    assert(got.closed and not t['has' .. kind .. 'Ready'](id))\n"
                + "    t['cache' .. kind]('')\n"
                + "    assert(got.ok == false)\n"
                + "  end\n"
                + "end\n"
                + "check('Interstitial', 'home', TPNChartboost, TPNAdXFactory, TPNMobileCore, TPNSmaato, TPNStartApp,"
                + " TPNMMedia)\n"
                + "check('IncentivizedInterstitial', 'level', TPNChartboost, TPNAppLovin, TPNVungle)\n"
                + "for _, t in ipairs({ TPNChartboost, TPNPlayhaven }) do\n"
                + "  local closed\n"
                + "  t.registerMoreGamesClosedCallback(function() closed = true end)\n"
                + "  t.enableMoreGamesCache()\n"
                + "  t.showMoreGames()\n"
                + "  assert(closed)\n"
                + "end");
    }

    @Test
    public void bannerAtTheBottom() {
        CoronaActivity activity = start("loaded = {}\n"
                + "TPNMoPub.registerBannerLoadedCallback(function(ok) loaded[#loaded + 1] = ok end)\n"
                + "TPNMoPub.showBanner('unit')\n"
                + "TPNMoPub.setAutorefresh(false)").get();
        MoPubView banner = (MoPubView) added(activity, 0, Gravity.BOTTOM);
        assertFalse(banner.getAutorefreshEnabled());
        run("TPNMoPub.showBanner('')\nTPNMoPub.hideBanner()\nassert(loaded[1] == true and loaded[2] == false)");
        assertNull(banner.getParent());
    }

    @Test
    public void lifecycleReachesTheModules() {
        ActivityController<CoronaActivity> controller = start("TPNGooglePlus.showPlusOneButton('https://example.com')\n"
                + "TPNMoPub.showBanner('unit')\n"
                + "TPNChartboost.registerInterstitialClosedCallback(function() error('shown after exit') end)\n"
                + "TPNChartboost.cacheInterstitial('exit')");
        PlusOneButton button = (PlusOneButton) added(controller.get(), 0, Gravity.TOP);
        View banner = added(controller.get(), 1, Gravity.BOTTOM);
        button.initialize(null, 0);
        controller.pause().resume();
        assertEquals("https://example.com", button.getUrl());
        assertEquals(controller.get(), Chartboost.getHostActivity());
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
        assertFalse(PHSession.isActive());
        run("TPNChartboost.showInterstitial('exit')");
    }

    @Test
    public void nativeFunctions() {
        CoronaActivity activity = start("TPNAppTracker.trackEvent('level_up')\n"
                + "TPNGoogleAnalytics.trackEvent('game', 'over')\n"
                + "TPNTagsManager.push('score', '42')\n"
                + "assert(TPNNativeInfo.getDeviceId() == '9774d56d682e549c')\n"
                + "assert(TPNRootCheck.isRooted() == false)\n"
                + "TPNFunctions.showToast('Saved')\n"
                + "TPNNativeLocalNotifications.showNotification('Lives', 'Full again')\n"
                + "assert(not pcall(TPNFunctions.showToast))").get();
        assertTrue(logged("AppsFlyer", "level_up") && logged("GoogleAnalytics", "game/over"));
        assertEquals("42", TagManager.getInstance(activity).getDataLayer().get("score"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Notification notification = activity.getSystemService(NotificationManager.class).getActiveNotifications()[0]
                .getNotification();
        assertEquals("Lives", notification.extras.getString(Notification.EXTRA_TITLE));
        ShadowBuild.setTags("test-keys");
        run("assert(TPNRootCheck.isRooted())");
    }
}
