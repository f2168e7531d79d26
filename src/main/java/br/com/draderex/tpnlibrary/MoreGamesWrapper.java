package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Implements the Lua interface for a more games network.
 * <p>
 * Its Lua functions are registered as a table when the Corona runtime has loaded.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class MoreGamesWrapper implements WrapperBase {

    /**
     * Lua registry ID to the Lua function to be called when the more games screen has closed.
     */
    private int moreGamesClosedCallbackIndex = 0;

    private TPNMoreGamesNetwork network;

    public MoreGamesWrapper( TPNMoreGamesNetwork network ) {
        this.network = network;
    }


    /**
     * This method is called when the more games are closed
     */
    public void notifyMoreGamesClosed() {
        // Runs on the Corona runtime thread, which owns the Lua state; before any runtime loads,
        // the notification is logged and dropped. ID 0 means no callback, and the callback takes
        // no arguments.
        CoronaApplication.dispatchTask(new CoronaRuntimeTask() {
            @Override
            public void executeUsing(CoronaRuntime runtime) {
                // Validate.
                if (moreGamesClosedCallbackIndex > 0) {
                    LuaState luaState = runtime.getLuaState();
                    luaState.rawGet(LuaState.REGISTRYINDEX, moreGamesClosedCallbackIndex);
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
                new showMoreGamesFunction(),
                new enableMoreGamesCacheFunction(),
                new registerMoreGamesClosedFunction()
        };
        // JNLua leaves the new table on the stack after registering it. Popping it leaves the
        // caller's stack as it was.
        state.register(libraryName, luaFunctions);
        state.pop(1);
    }

    ///////////////////////////////////////////////////////////
    // More games Lua functions
    ///////////////////////////////////////////////////////////

    /// REGISTER MORE GAMES CLOSED CALLBACK
    private class registerMoreGamesClosedFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "registerMoreGamesClosedCallback";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Drops extra arguments, or pads a missing one with nil, so the function is the only
            // value on the stack for ref to pop.
            luaState.setTop(1);
            luaState.checkType(1, LuaType.FUNCTION);
            // A function always gets a positive registry ID. Registering again replaces the stored
            // ID.
            moreGamesClosedCallbackIndex = luaState.ref(LuaState.REGISTRYINDEX);
            return 0;
        }
    }

    private class  enableMoreGamesCacheFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "enableMoreGamesCache";
        }

        @Override
        public int invoke(LuaState luaState) {
            // The network reads its own arguments from the Lua stack.
            network.enableMoreGamesCache(luaState);
            return 0;
        }
    }

    private class showMoreGamesFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "showMoreGames";
        }

        @Override
        public int invoke(LuaState luaState) {
            network.showMoreGames(luaState);
            return 0;
        }
    }
}
