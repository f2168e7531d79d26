/*
 * Gives Lua a showToast function that shows its string argument as a short Android toast over the
 * Corona activity.
 */
package br.com.draderex.tpnlibrary;

import android.widget.Toast;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Native helper functions for Lua. */
public class TPNFunctions implements WrapperBase {
    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new showToastFunction() });
        state.pop(1);
    }

    private class showToastFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "showToast";
        }

        @Override
        public int invoke(LuaState luaState) {
            // The message is read now, while argument 1 is on the stack, so the deferred lambda
            // captures only the Java string and not the LuaState.
            String message = luaState.checkString(1);
            CoronaApplication.runOnUiThread(() ->
                    Toast.makeText(CoronaEnvironment.getCoronaActivity(), message, Toast.LENGTH_SHORT).show());
            return 0;
        }
    }
}
