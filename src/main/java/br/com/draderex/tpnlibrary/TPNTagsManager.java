/*
 * Gives Lua a push function that adds one key and value pair to Google Tag Manager's data layer
 * for the Corona activity.
 */
package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaEnvironment;
import com.google.android.gms.tagmanager.TagManager;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Google Tag Manager's data layer for Lua. */
public class TPNTagsManager implements WrapperBase {
    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new pushFunction() });
        state.pop(1);
    }

    private class pushFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "push";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Argument 1 is the key and argument 2 the value, and both must be strings. Nothing is
            // returned to Lua.
            TagManager.getInstance(CoronaEnvironment.getCoronaActivity()).getDataLayer()
                    .push(luaState.checkString(1), luaState.checkString(2));
            return 0;
        }
    }
}
