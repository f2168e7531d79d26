package br.com.draderex.tpnlibrary;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.ansca.corona.CoronaRuntimeTask;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.naef.jnlua.LuaState;

/**
 * Provides methods for initializing the native modules' Lua interfaces and shuts down
 * instances upon Corona exiting.
 * <p>
 * This class must be initialized in the build.settings under the "application" section:
 * <code>
 *    		application =
 *    		{
 *    			androidApplication =
 *    			{
 *    				applicationName = "br.com.draderex.tpnlibrary.CoronaApplication",
 *    			},
 *    		},
 * </code></p>
 */
@SuppressWarnings("WeakerAccess")
public class CoronaApplication extends Application {

    /** The TPNGoogleAnalytics instance. */
    private TPNGoogleAnalytics tpnga;

    /** The TPNGooglePlus instance. */
    private TPNGooglePlus tpgp1;

    /** The TPNAppsFlyer instance. */
    private TPNAppsFlyer tpnappsflyer;

    /** The TPNTagsManager instance. */
    private TPNTagsManager tpntm;

    /** The TPNRootCheck instance. */
    private TPNRootCheck tprc;

    /** The TPNNativeInfo instance. */
    private TPNNativeInfo tpni;

    /** The TPNAdXFactory instance. */
    private TPNAdXFactory tpnadxfactory;

    /** The TPNChartboost instance. */
    private TPNChartboost tpcc;

    /** The TPNMobileCore instance. */
    private TPNMobileCore tpnmc;

    /** The TPNNativeLocalNotifications instance. */
    private TPNNativeLocalNotifications tpnln;

    private TPNStartApp tpstartapp;

    private TPNAppLovin tpnal;

    private TPNFunctions tpnf;

    private TPNMMedia tpnmm;

    private TPNMoPub tpmp;

    private TPNSmaato tpnsm;

    private TPNVungle tpvg;

    private TPNPlayhaven tpph;

    /**
     * This static variable holds the CoronaRuntimeTaskDispatcher used to send tasks to the Corona runtime.
     */
    private static CoronaRuntimeTaskDispatcher taskDispatcher;

    /**
     * Called after the application has been created.
     * <p>
     * This will add a Corona runtime event handler so that the Load, Resume and Exit
     * events can control the objects that have been created by the application.
     * <p>
     * Do not call this method directly as it should be called by the Android system.
     */
    @Override
    public void onCreate() {
        // Add a listener that will be called by Corona everytime a Corona activity is started, paused, resumed,
        // or exited.
        CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
    }

    /**
     * Called when the application's base context is attached.
     * @param base The context for this application.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Let Android establish its application context.
        super.attachBaseContext(base);

        // Install multi-dex support.
        MultiDex.install(this);
    }

    /**
     * Dispatch a new task to a corona runtime
     * @param task The task to run on the Corona runtime.
     */
    public static void dispatchTask(CoronaRuntimeTask task) {
        // The dispatcher only exists once onLoaded has run. Tasks sent before that are not queued;
        // they are logged and lost.
        if ( taskDispatcher != null ) {
            taskDispatcher.send(task);
        }
        else {
            Log.e("TPLibrary", "Calling dispatch task before initializing");
        }

    }

    public static void runOnUiThread(Runnable runnable) {
        // Posts to the UI thread of the current Corona activity, so a Corona activity must exist
        // when this is called.
        CoronaEnvironment.getCoronaActivity().runOnUiThread(runnable);
    }

    /**
     * Handlers Corona environment events.
     */
    private class CoronaRuntimeEventHandler implements CoronaRuntimeListener {
        /**
         * Called just after the Corona runtime has executed the main.lua file.
         */
        @Override
        public void onLoaded(CoronaRuntime runtime) {
            // The dispatcher is created before any module registers, so notifications sent from
            // here on reach this runtime. Each load replaces it, so tasks always go to the most
            // recently loaded runtime.
            taskDispatcher = new CoronaRuntimeTaskDispatcher( runtime );

            // Create each module and register its Lua interface.
            LuaState luaState = runtime.getLuaState();
            // The Lua table name does not have to match the class; this module is exposed to Lua
            // as TPNAppTracker. Each module needs its own name, because every registration creates
            // or fills the table with that name.
            tpnappsflyer = new TPNAppsFlyer();
            tpnappsflyer.registerModule("TPNAppTracker", luaState);

            tpntm = new TPNTagsManager();
            tpntm.registerModule("TPNTagsManager", luaState);

            tpnga = new TPNGoogleAnalytics();
            tpnga.registerModule("TPNGoogleAnalytics", luaState);

            tprc = new TPNRootCheck();
            tprc.registerModule("TPNRootCheck", luaState);

            tpni = new TPNNativeInfo();
            tpni.registerModule("TPNNativeInfo", luaState);

            tpgp1 = new TPNGooglePlus();
            tpgp1.registerModule("TPNGooglePlus", luaState);

            tpnadxfactory = new TPNAdXFactory();
            tpnadxfactory.registerModule("TPNAdXFactory", luaState);

            tpcc = new TPNChartboost();
            tpcc.registerModule("TPNChartboost", luaState);

            tpnmc = new TPNMobileCore();
            tpnmc.registerModule("TPNMobileCore", luaState);

            tpnsm = new TPNSmaato();
            tpnsm.registerModule("TPNSmaato", luaState);

            tpstartapp = new TPNStartApp();
            tpstartapp.registerModule("TPNStartApp", luaState);

            tpnf = new TPNFunctions();
            tpnf.registerModule("TPNFunctions", luaState);

            tpnln = new TPNNativeLocalNotifications();
            tpnln.registerModule("TPNNativeLocalNotifications", luaState);

            tpnal = new TPNAppLovin();
            tpnal.registerModule("TPNAppLovin", luaState);

            tpnmm = new TPNMMedia();
            tpnmm.registerModule("TPNMMedia", luaState);

            tpmp = new TPNMoPub();
            tpmp.registerModule("TPNMoPub", luaState);

            tpph = new TPNPlayhaven();
            tpph.registerModule("TPNPlayhaven", luaState);

            tpvg = new TPNVungle();
            tpvg.registerModule("TPNVungle", luaState);
        }
        /**
         * Called just after the Corona activity has been created but before its views become visible.
         */
        @Override
        public void onStarted(CoronaRuntime runtime) {

        }

        /**
         * Called just after the Corona activity has been suspended such as when the user has sent the app
         * to the background to perform another activity.
         */
        @Override
        public void onSuspended(CoronaRuntime runtime) {

        }

        /**
         * Called just after the Corona activity has been resumed such as when the user returns to an app
         * that has been suspended.
         */
        @Override
        public void onResumed(CoronaRuntime runtime) {
            // This uses modules created in onLoaded without checking them, so it relies on
            // onLoaded having run before the first resume.
            tpcc.updateInstance(CoronaEnvironment.getCoronaActivity());
            tpgp1.updatePlusOneButton();
        }

        /**
         * Called just before the Corona runtime terminates.
         */
        @Override
        public void onExiting(CoronaRuntime runtime) {
            // Modules are only created in onLoaded. Any of them may still be null here if the
            // runtime exits before it has loaded.
            if ( tpmp != null ) {
                tpmp.destroy();
            }
            if ( tpcc != null ) {
                tpcc.onStop();
                tpcc.onDestroy();
            }
            if ( tpph != null ) {
                tpph.stop();
            }
        }
    }
}
