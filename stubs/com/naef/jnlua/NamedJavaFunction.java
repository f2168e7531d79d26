package com.naef.jnlua;

/**
 * Replacement for JNLua's named Java function: invoked with the Lua arguments on its stack,
 * it returns how many values from the top of that stack are its results.
 */
public interface NamedJavaFunction {
    String getName();

    int invoke(LuaState luaState);
}
