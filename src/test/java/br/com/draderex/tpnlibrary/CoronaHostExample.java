/*
 * Hosts a Lua script the way Corona runs main.lua. start registers a runtime listener that, on the
 * first load, stores the runtime's LuaState and runs the script, then builds the activity, whose
 * setup fires that load. run executes further chunks on the stored state, so it works only after
 * start.
 */
package br.com.draderex.tpnlibrary;

import android.provider.Settings;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part: runs example/main.lua, or -Dmain.lua=FILE, as Corona runs main.lua. */
@RunWith(RobolectricTestRunner.class)
public class CoronaHostExample {
    static LuaState lua;

    /** Creates the Corona activity, running the script once its runtime has loaded. */
    static ActivityController<CoronaActivity> start(String script) {
        // This fixed ANDROID_ID is the value the tests expect from TPNNativeInfo.getDeviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "9774d56d682e549c");
        AtomicBoolean ran = new AtomicBoolean();
        CoronaEnvironment.addRuntimeListener(runtime -> {
            // Listeners stay in CoronaEnvironment's static list, so without this flag a later
            // activity's load would run the script again.
            if (!ran.getAndSet(true)) {
                lua = runtime.getLuaState();
                run(script);
            }
        });
        return Robolectric.buildActivity(CoronaActivity.class).setup();
    }

    static void run(String chunk) {
        // The leading '=' makes Lua use main.lua verbatim as the chunk name in error messages.
        lua.load(chunk, "=main.lua");
        lua.call(0, 0);
    }

    @Test
    public void main() throws Exception {
        // The script path comes from the main.lua system property, falling back to
        // example/main.lua.
        start(Files.readString(Path.of(System.getProperty("main.lua", "example/main.lua")))).pause().resume().destroy();
    }
}
