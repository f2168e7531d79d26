package com.naef.jnlua;

/** Replacement for JNLua's Lua types, in LuaJ's order of type numbers. */
public enum LuaType {
    NIL, BOOLEAN, LIGHTUSERDATA, NUMBER, STRING, TABLE, FUNCTION, USERDATA, THREAD
}
