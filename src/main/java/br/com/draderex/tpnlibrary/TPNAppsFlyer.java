/*
 * Gives Lua one function, trackEvent, which sends its string argument to AppsFlyer as an event
 * name for the current Corona activity.
 */
package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaEnvironment;
import com.appsflyer.AppsFlyerLib;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** AppsFlyer's event tracking for Lua. */
public class TPNAppsFlyer implements WrapperBase {
    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new trackEventFunction() });
        // register leaves the module table on the Lua stack, so popping it hands the stack back as
        // the caller left it.
        state.pop(1);
    }

    private class trackEventFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "trackEvent";
        }

        @Override
        public int invoke(LuaState luaState) {
            // The third argument is a fixed empty string, so Lua can only choose the event name.
            AppsFlyerLib.sendTrackingWithEvent(CoronaEnvironment.getCoronaActivity(), luaState.checkString(1), "");
            return 0;
        }
    }
}
