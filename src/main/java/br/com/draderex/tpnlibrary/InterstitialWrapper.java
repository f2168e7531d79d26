package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Implements the Lua interface for an interstitial network.
 * <p>
 * Its Lua functions are registered as a table when the Corona runtime has loaded.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class InterstitialWrapper implements WrapperBase {

    /**
     * Lua registry ID to the Lua function to be called when an interstitial has loaded.
     */
    private int interstitialLoadedCallbackIndex = 0;

    /**
     * Lua registry ID to the Lua function to be called when an interstitial has closed.
     */
    private int interstitialClosedCallbackIndex = 0;

    private TPNInterstitialNetwork network;

    public InterstitialWrapper( TPNInterstitialNetwork network ) {
        this.network = network;
    }


    /**
     * Calls the registered Lua callback with the result of loading an interstitial and,
     * on success, the screen it was loaded for.
     *
     */
    public void notifyInterstitialLoaded(final boolean success, final String screen) {
        // Runs on the Corona runtime thread, which owns the Lua state. If no runtime has loaded
        // yet, the notification is logged and dropped. A stored ID of 0 means no callback was
        // registered.
        CoronaApplication.dispatchTask(new CoronaRuntimeTask() {
            @Override
            public void executeUsing(CoronaRuntime runtime) {
                // Validate.
                if (interstitialLoadedCallbackIndex > 0) {
                    LuaState luaState = runtime.getLuaState();
                    luaState.rawGet(LuaState.REGISTRYINDEX, interstitialLoadedCallbackIndex);
                    luaState.pushBoolean(success);
                    // The callback always receives two arguments. The second is nil on failure,
                    // even if a screen was given, and nil when no screen is known.
                    if ( !success || screen == null ) {
                        luaState.pushNil();
                    }
                    else {
                        luaState.pushString(screen);
                    }
                    luaState.call(2, 0);
                }
            }
        });
    }

    /**
     * Overload for callers without a screen; the Lua callback still receives nil as its second
     * argument.
     */
    public void notifyInterstitialLoaded(boolean success) {
        notifyInterstitialLoaded(success, null);
    }

    public void notifyInterstitialClosed() {
        // The same dispatch and zero-ID rules apply. The closed callback is called with no
        // arguments.
        CoronaApplication.dispatchTask(new CoronaRuntimeTask() {
            @Override
            public void executeUsing(CoronaRuntime runtime) {
                // Validate.
                if (interstitialClosedCallbackIndex > 0) {
                    LuaState luaState = runtime.getLuaState();
                    luaState.rawGet(LuaState.REGISTRYINDEX, interstitialClosedCallbackIndex);
                    luaState.call(0, 0);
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
                new registerInterstitialLoadedFunction(),
                new registerInterstitialClosedFunction(),
                new showInterstitialFunction(),
                new cacheInterstitialFunction(),
                new hasInterstitialReadyFunction()
        };
        // JNLua leaves the new table on the stack after registering it. Popping it leaves the
        // caller's stack as it was.
        state.register(libraryName, luaFunctions);
        state.pop(1);
    }

    ///////////////////////////////////////////////////////////
    // Interstitial Lua functions
    ///////////////////////////////////////////////////////////

    /// REGISTER INTERSTITIAL CALLBACKS
    private class registerInterstitialLoadedFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "registerInterstitialLoadedCallback";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Drops extra arguments, or pads a missing one with nil, so the function is the only
            // value on the stack. ref then pops it.
            luaState.setTop(1);
            luaState.checkType(1, LuaType.FUNCTION);
            // A function always gets a positive registry ID. Registering again replaces the stored
            // ID.
            interstitialLoadedCallbackIndex = luaState.ref(LuaState.REGISTRYINDEX);
            return 0;
        }
    }

    private class registerInterstitialClosedFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "registerInterstitialClosedCallback";
        }

        @Override
        public int invoke(LuaState luaState) {
            luaState.setTop(1);
            luaState.checkType(1, LuaType.FUNCTION);
            interstitialClosedCallbackIndex = luaState.ref(LuaState.REGISTRYINDEX);
            return 0;
        }
    }

    private class  cacheInterstitialFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "cacheInterstitial";
        }

        @Override
        public int invoke(LuaState luaState) {
            network.cacheInterstitial(luaState);
            return 0;
        }
    }

    private class showInterstitialFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "showInterstitial";
        }

        @Override
        public int invoke(LuaState luaState) {
            network.showInterstitial(luaState);
            return 0;
        }
    }

    private class hasInterstitialReadyFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "hasInterstitialReady";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Exactly one boolean is pushed, so one result is reported to Lua.
            luaState.pushBoolean( network.hasInterstitialReady(luaState));
            return 1;
        }
    }
}
