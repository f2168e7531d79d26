package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Implements the Lua interface for an incentivized interstitial network.
 * <p>
 * Its Lua functions are registered as a table when the Corona runtime has loaded.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class IncentivizedInterstitialWrapper implements WrapperBase {

    /**
     * Lua registry ID to the Lua function to be called when an incentivized interstitial has loaded.
     */
    private int incentivizedInterstitialLoadedCallbackIndex = 0;

    /**
     * Lua registry ID to the Lua function to be called when an incentivized interstitial has closed.
     */
    private int incentivizedInterstitialClosedCallbackIndex = 0;

    private TPNIncentivizedInterstitialNetwork network;

    public IncentivizedInterstitialWrapper( TPNIncentivizedInterstitialNetwork network ) {
        this.network = network;
    }


    /**
     * Calls the registered Lua callback with the result of loading an incentivized interstitial.
     *
     */
    public void notifyIncentivizedInterstitialLoaded(final boolean success) {
        // Runs on the Corona runtime thread, which owns the Lua state. If no runtime has loaded
        // yet, the notification is logged and dropped. A stored ID of 0 means no callback was
        // registered, so nothing is called.
        CoronaApplication.dispatchTask(new CoronaRuntimeTask() {
            @Override
            public void executeUsing(CoronaRuntime runtime) {
                // Validate.
                if (incentivizedInterstitialLoadedCallbackIndex > 0) {
                    LuaState luaState = runtime.getLuaState();
                    luaState.rawGet(LuaState.REGISTRYINDEX, incentivizedInterstitialLoadedCallbackIndex);
                    luaState.pushBoolean(success);
                    final int argumentCount = 1;
                    // Any values the callback returns are discarded.
                    luaState.call(argumentCount, 0);
                }
            }
        });
    }

    /**
     * Calls the registered Lua callback when an incentivized interstitial has closed,
     * passing whether it was completed.
     *
     */
    public void notifyIncentivizedInterstitialClosed(final boolean complete) {
        // The same dispatch and zero-ID rules apply as for the loaded notification. complete is
        // passed as the callback's only argument.
        CoronaApplication.dispatchTask(new CoronaRuntimeTask() {
            @Override
            public void executeUsing(CoronaRuntime runtime) {
                // Validate.
                if (incentivizedInterstitialClosedCallbackIndex > 0) {
                    LuaState luaState = runtime.getLuaState();
                    luaState.rawGet(LuaState.REGISTRYINDEX, incentivizedInterstitialClosedCallbackIndex);
                    luaState.pushBoolean(complete);
                    final int argumentCount = 1;
                    luaState.call(argumentCount, 0);
                }
            }
        });
    }

    /**
     * Adds a new table with the given name to the Lua state and registers all of its functions.
     *
     * @param state JNLua interface to Lua state.
     */
    @Override
    public void registerModule(String libraryName, LuaState state)
    {
        NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {
                new cacheIncentivizedInterstitialFunction(),
                new showIncentivizedInterstitialFunction(),
                new hasIncentivizedInterstitialReadyFunction(),
                new registerIncentivizedInterstitialLoadedCallbackFunction(),
                new registerIncentivizedInterstitialClosedCallbackFunction()
        };
        // JNLua leaves the new table on the stack after registering it. Popping it leaves the
        // caller's stack as it was.
        state.register(libraryName, luaFunctions);
        state.pop(1);
    }

    ///////////////////////////////////////////////////////////
    // Incentivized interstitial Lua functions
    ///////////////////////////////////////////////////////////

    /// REGISTER INCENTIVIZED INTERSTITIAL CALLBACKS
    private class registerIncentivizedInterstitialLoadedCallbackFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "registerIncentivizedInterstitialLoadedCallback";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Drops extra arguments, or pads a missing one with nil, so the function is the only
            // value on the stack. ref then pops it.
            luaState.setTop(1);
            luaState.checkType(1, LuaType.FUNCTION);
            // A function always gets a positive registry ID. Registering again replaces the stored
            // ID.
            incentivizedInterstitialLoadedCallbackIndex = luaState.ref(LuaState.REGISTRYINDEX);
            return 0;
        }
    }

    private class registerIncentivizedInterstitialClosedCallbackFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "registerIncentivizedInterstitialClosedCallback";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Follows the same steps as the loaded registration, but stores the ID in its own
            // slot.
            luaState.setTop(1);
            luaState.checkType(1, LuaType.FUNCTION);
            incentivizedInterstitialClosedCallbackIndex = luaState.ref(LuaState.REGISTRYINDEX);
            return 0;
        }
    }

    private class cacheIncentivizedInterstitialFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "cacheIncentivizedInterstitial";
        }

        @Override
        public int invoke(LuaState luaState) {
            // The network reads its own arguments from the Lua stack. Nothing is returned to Lua.
            network.cacheIncentivizedInterstitial(luaState);
            return 0;
        }
    }

    private class showIncentivizedInterstitialFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "showIncentivizedInterstitial";
        }

        @Override
        public int invoke(LuaState luaState) {
            network.showIncentivizedInterstitial(luaState);
            return 0;
        }
    }

    private class hasIncentivizedInterstitialReadyFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "hasIncentivizedInterstitialReady";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Exactly one boolean is pushed, so one result is reported to Lua.
            luaState.pushBoolean(network.hasIncentivizedInterstitialReady(luaState));
            return 1;
        }
    }
}
