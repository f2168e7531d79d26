/*
 * Gives Lua a getDeviceId function that returns the device's Settings.Secure ANDROID_ID string.
 */
package br.com.draderex.tpnlibrary;

import android.provider.Settings;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Native device information for Lua. */
public class TPNNativeInfo implements WrapperBase {
    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new getDeviceIdFunction() });
        // register leaves the module table on the Lua stack, and this pop keeps the stack
        // balanced.
        state.pop(1);
    }

    private class getDeviceIdFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "getDeviceId";
        }

        @Override
        public int invoke(LuaState luaState) {
            // The ID is pushed onto the Lua stack, and returning 1 tells Lua to take that one
            // value as the result.
            luaState.pushString(Settings.Secure.getString(CoronaEnvironment.getCoronaActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            return 1;
        }
    }
}
