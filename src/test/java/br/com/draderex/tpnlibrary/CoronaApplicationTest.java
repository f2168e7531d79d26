package br.com.draderex.tpnlibrary;

import static org.junit.Assert.*;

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

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each module through Lua on the loaded runtime. */
public class CoronaApplicationTest extends CoronaHostExample {

    /**
     * Returns the child at index in the activity's content frame and asserts its FrameLayout
     * gravity. Index 0 is therefore the first view the library added.
     */
    private static View added(CoronaActivity activity, int index, int gravity) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
        assertEquals(gravity, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);
        return view;
    }

    /**
     * The tag's log list is searched in its string form, so a match anywhere in any message for
     * that tag counts.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).toString().contains(message);
    }

    @Test
    public void taskBeforeLoadIsDroppedAndAllTablesExistOnceLoaded() {
        // With the static dispatcher nulled, dispatchTask sees no loaded runtime, so the task must
        // be dropped with a log line; fail() guards against it running.
        ReflectionHelpers.setStaticField(CoronaApplication.class, "taskDispatcher", null);
        CoronaApplication.dispatchTask(runtime -> fail());
        assertTrue(logged("TPLibrary", "Calling dispatch task before initializing"));
        // The script counts the global tables whose names start with TPN, and expects 18 once the
        // runtime has loaded.
        start("""
        local n = 0
        for k, v in pairs(_G) do n = n + (k:find('^TPN') and type(v) == 'table' and 1 or 0) end
        assert(n == 18)""");
    }

    @Test
    public void adsLoadShowAndClose() {
        start("""
        assert(not pcall(TPNSmaato.registerInterstitialLoadedCallback, 1))
        local function check(kind, id, ...)
          for _, t in ipairs({ ... }) do
            local got, ready = {}, t['has' .. kind .. 'Ready']
            t['register' .. kind .. 'LoadedCallback'](function(ok, where) got.ok, got.where = ok, where end)
            t['register' .. kind .. 'ClosedCallback'](function(complete) got.closed = complete ~= false end)
            assert(not ready(id))
            t['cache' .. kind](id)
            assert(got.ok and ready(id) and got.where == (t == TPNChartboost and kind == 'Interstitial' and id or nil))
            t['show' .. kind](id)
            assert(got.closed and not ready(id))
            t['cache' .. kind]('')
            assert(got.ok == false)
          end
        end
        check('Interstitial', 'home', TPNChartboost, TPNAdXFactory, TPNMobileCore, TPNSmaato, TPNStartApp, TPNMMedia)
        check('IncentivizedInterstitial', 'level', TPNChartboost, TPNAppLovin, TPNVungle)
        for _, t in ipairs({ TPNChartboost, TPNPlayhaven }) do
          local closed
          t.registerMoreGamesClosedCallback(function() closed = true end)
          t.enableMoreGamesCache()
          t.showMoreGames()
          assert(closed)
        end""");
    }

    @Test
    public void bannerPlusOneButtonAndLifecycle() {
        // The empty ad unit makes the first banner load fail, so loaded[1] is false. The
        // Chartboost closed callback raises if the cached 'exit' interstitial is ever shown.
        var controller = start("""
        loaded = {}
        TPNMoPub.registerBannerLoadedCallback(function(ok) loaded[#loaded + 1] = ok end)
        TPNMoPub.showBanner('')
        TPNMoPub.setAutorefresh(false)
        TPNGooglePlus.showPlusOneButton('https://example.com')
        TPNChartboost.registerInterstitialClosedCallback(function() error('shown') end)
        TPNChartboost.cacheInterstitial('exit')""");
        // The banner is expected first, at the bottom of the content view, and the +1 button
        // second, at the top.
        var banner = (MoPubView) added(controller.get(), 0, Gravity.BOTTOM);
        var button = (PlusOneButton) added(controller.get(), 1, Gravity.TOP);
        assertFalse(banner.getAutorefreshEnabled());
        run("TPNMoPub.hideBanner()");
        assertNull(banner.getParent());
        // A second showBanner with a non-empty unit loads, appending true after the earlier false.
        run("TPNMoPub.showBanner('unit') assert(loaded[1] == false and loaded[2] == true)");
        // Clearing the button's url means the pause and resume below must set it again.
        button.initialize(null, 0);
        controller.pause().resume();
        assertEquals("https://example.com", button.getUrl());
        assertEquals(controller.get(), Chartboost.getHostActivity());
        // Stopping and destroying must detach the banner, end the Playhaven session and leave
        // Chartboost with no host activity.
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
        assertFalse(PHSession.isActive());
        // Chartboost shows nothing without an activity, so the raising closed callback must not
        // run.
        run("TPNChartboost.showInterstitial('exit')");
    }

    @Test
    public void nativeFunctions() {
        // The expected device id is the ANDROID_ID that start stores. showToast with no argument
        // must raise.
        var activity = start("""
        TPNAppTracker.trackEvent('level_up')
        TPNGoogleAnalytics.trackEvent('game', 'over')
        TPNTagsManager.push('score', '42')
        assert(TPNNativeInfo.getDeviceId() == '9774d56d682e549c')
        assert(TPNRootCheck.isRooted() == false)
        TPNFunctions.showToast('Saved')
        TPNNativeLocalNotifications.showNotification('Lives', 'Full again')
        assert(not pcall(TPNFunctions.showToast))""").get();
        assertTrue(logged("AppsFlyer", "level_up") && logged("GoogleAnalytics", "game/over"));
        assertEquals("42", TagManager.getInstance(activity).getDataLayer().get("score"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Lives", activity.getSystemService(NotificationManager.class).getActiveNotifications()[0]
                .getNotification().extras.getString(Notification.EXTRA_TITLE));
        // Setting the build tags to test-keys must flip isRooted to true.
        ShadowBuild.setTags("test-keys");
        run("assert(TPNRootCheck.isRooted())");
    }
}
