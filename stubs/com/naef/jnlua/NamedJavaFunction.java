package com.naef.jnlua;

/** Replacement for JNLua's named Java function: returns how many values atop its stack it gives back. */
public interface NamedJavaFunction {
    String getName();

    int invoke(LuaState luaState);
}
