/*
 * Shows a +1 button for a URL given from Lua. The first showPlusOneButton call creates the button
 * and adds it to the Corona activity, and every call then initializes it with the latest URL. The
 * url and plusOneButton fields are shared with the tasks passed to runOnUiThread, so
 * updatePlusOneButton can be called later to initialize the button again with the stored url.
 */
package br.com.draderex.tpnlibrary;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaEnvironment;
import com.google.android.gms.plus.PlusOneButton;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Google+'s +1 button for Lua, at the top of the Corona activity. */
public class TPNGooglePlus implements WrapperBase {
    private PlusOneButton plusOneButton;
    private String url;

    /** Initializes the shown +1 button again, as Google asks on every resume. */
    public void updatePlusOneButton() {
        CoronaApplication.runOnUiThread(() -> {
            // Until the creation task from showPlusOneButton has run there is no button, and this
            // does nothing.
            if (plusOneButton != null) {
                plusOneButton.initialize(url, 0);
            }
        });
    }

    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new showPlusOneButtonFunction() });
        state.pop(1);
    }

    private class showPlusOneButtonFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "showPlusOneButton";
        }

        @Override
        public int invoke(LuaState luaState) {
            // Stored before any task is queued, so the initialize task reads this call's URL
            // unless a later call has replaced it.
            url = luaState.checkString(1);
            CoronaApplication.runOnUiThread(() -> {
                if (plusOneButton == null) {
                    plusOneButton = new PlusOneButton(CoronaEnvironment.getCoronaActivity());
                    CoronaEnvironment.getCoronaActivity().addContentView(plusOneButton, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
                }
            });
            // Queued after the creation task, so if tasks run in the order sent, the button exists
            // by the time it is initialized.
            updatePlusOneButton();
            return 0;
        }
    }
}
