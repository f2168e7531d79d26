package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Implements the Lua interface for a banner network.
 * <p>
 * Its Lua functions are registered as a table when the Corona runtime has loaded.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class BannerWrapper implements WrapperBase {

    /**
     * Lua registry ID to the Lua function to be called when a banner has loaded.
     */
    private int bannerLoadedCallbackIndex = 0;

    private TPNBannerNetwork network;

    BannerWrapper( TPNBannerNetwork network ) {
        this.network = network;
    }


    /**
     * Calls the registered Lua callback with the result of loading a banner.
     *
     */
    public void notifyBannerLoaded(final boolean success) {
        // Runs on the Corona runtime thread, which owns the Lua state. If no runtime has loaded
        // yet, the notification is logged and dropped. A stored ID of 0 means no callback was
        // registered, so nothing is called.
        CoronaApplication.dispatchTask(new CoronaRuntimeTask() {
            @Override
            public void executeUsing(CoronaRuntime runtime) {
                // Validate.
                if (bannerLoadedCallbackIndex > 0) {
                    LuaState luaState = runtime.getLuaState();
                    luaState.rawGet(LuaState.REGISTRYINDEX, bannerLoadedCallbackIndex);
                    luaState.pushBoolean(success);
                    final int argumentCount = 1;
                    // Any values the callback returns are discarded.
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
                new registerBannerLoadedFunction(),
                new setAutorefreshFunction(),
                new showBannerFunction(),
                new hideBannerFunction()
        };
        // JNLua leaves the new table on the stack after registering it. Popping it leaves the
        // caller's stack as it was.
        state.register(libraryName, luaFunctions);
        state.pop(1);
    }

    ///////////////////////////////////////////////////////////
    // Banner Lua functions
    ///////////////////////////////////////////////////////////

    /// REGISTER BANNER LOADED CALLBACK
    private class registerBannerLoadedFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "registerBannerLoadedCallback";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Drops extra arguments, or pads a missing one with nil, so the value to reference is
            // the only one left on the stack. ref then pops it.
            luaState.setTop(1);
            luaState.checkType(1, LuaType.FUNCTION);
            // A function always gets a positive registry ID, which is what the notifier checks
            // for. Calling this again replaces the stored ID.
            bannerLoadedCallbackIndex = luaState.ref(LuaState.REGISTRYINDEX);
            return 0;
        }
    }

    private class setAutorefreshFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "setAutorefresh";
        }

        @Override
        public int invoke(LuaState luaState) {
            network.setAutorefresh(luaState.checkBoolean(1));
            return 0;
        }
    }

    private class showBannerFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "showBanner";
        }

        @Override
        public int invoke(LuaState luaState) {
            // The network reads its own arguments from the Lua stack. Nothing is returned to Lua.
            network.showBanner(luaState);
            return 0;
        }
    }

    private class hideBannerFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "hideBanner";
        }

        @Override
        public int invoke(LuaState luaState) {
            network.hideBanner();
            return 0;
        }
    }
}
