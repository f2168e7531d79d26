/*
 * Gives Lua a trackEvent function that sends an event through EasyTracker's tracker.
 */
package br.com.draderex.tpnlibrary;

import com.google.analytics.tracking.android.EasyTracker;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Google Analytics' event tracking for Lua. */
public class TPNGoogleAnalytics implements WrapperBase {
    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new trackEventFunction() });
        state.pop(1);
    }

    private class trackEventFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "trackEvent";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Lua arguments 1 and 2 fill the event's first two fields and the last two are null. A
            // missing or non-string argument makes checkString fail before anything is sent.
            EasyTracker.getTracker().sendEvent(luaState.checkString(1), luaState.checkString(2), null, null);
            return 0;
        }
    }
}
