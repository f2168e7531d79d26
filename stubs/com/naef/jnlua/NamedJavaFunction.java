package com.naef.jnlua;

/** Replacement for JNLua's named Java function: returns how many values atop its stack are its results. */
public interface NamedJavaFunction {
    String getName();

    int invoke(LuaState luaState);
}
