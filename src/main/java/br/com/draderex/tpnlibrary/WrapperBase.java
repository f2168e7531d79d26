package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** A module that registers its Lua functions as a table. */
public interface WrapperBase {
    void registerModule(String libraryName, LuaState state);
}
