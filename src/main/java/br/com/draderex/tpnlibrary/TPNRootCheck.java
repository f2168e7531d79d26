/*
 * Gives Lua an isRooted function that returns true when the build tags contain "test-keys" or a
 * file named su exists in any of the listed folders.
 */
package br.com.draderex.tpnlibrary;

import android.os.Build;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

import java.io.File;

/** Tells Lua whether the device is rooted. */
public class TPNRootCheck implements WrapperBase {
    private static final String[] SU_FOLDERS = { "/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/",
            "/data/local/bin/", "/data/local/xbin/" };

    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new isRootedFunction() });
        state.pop(1);
    }

    private class isRootedFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "isRooted";
        }

        @Override
        public int invoke(LuaState luaState) {
            boolean rooted = Build.TAGS.contains("test-keys");
            for (String folder : SU_FOLDERS) {
                // With |= every folder is still checked after a match, and the result is true if
                // any single check was true.
                rooted |= new File(folder, "su").exists();
            }
            luaState.pushBoolean(rooted);
            // One boolean is pushed, so one result is returned.
            return 1;
        }
    }
}
