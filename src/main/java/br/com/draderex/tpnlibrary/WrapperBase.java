package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/**
 * A module whose Lua functions are registered as a table when the Corona runtime has loaded.
 */
public interface WrapperBase {
    void registerModule(String libraryName, LuaState state);
}
