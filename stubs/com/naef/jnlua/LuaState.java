/*
 * Runs the JNLua stack calls these plugins use on top of LuaJ. An ArrayList is the stack and the
 * registry is a plain table reached through REGISTRYINDEX. Each registered Java function runs on a
 * fresh state that holds only its arguments while sharing the globals and registry.
 */
package com.naef.jnlua;

import java.util.ArrayList;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

/** Replacement for JNLua's Lua state: its stack API (1-based, negative from the top) on LuaJ. */
public class LuaState {
    public static final int REGISTRYINDEX = -10000;

    private final Globals globals;
    private final LuaTable registry;
    private final ArrayList<LuaValue> stack = new ArrayList<>();

    public LuaState() {
        this(JsePlatform.standardGlobals(), new LuaTable());
    }

    private LuaState(Globals globals, LuaTable registry) {
        this.globals = globals;
        this.registry = registry;
    }

    private LuaValue value(int index) {
        if (index == REGISTRYINDEX) {
            return registry;
        }
        int i = index < 0 ? stack.size() + index : index - 1;
        return i >= 0 && i < stack.size() ? stack.get(i) : LuaValue.NIL;
    }

    private LuaValue[] popValues(int count) {
        var top = stack.subList(stack.size() - count, stack.size());
        LuaValue[] values = top.toArray(new LuaValue[0]);
        top.clear();
        return values;
    }

    public void setTop(int index) {
        while (stack.size() < index) {
            stack.add(LuaValue.NIL);
        }
        stack.subList(index, stack.size()).clear();
    }

    public void pop(int count) {
        setTop(stack.size() - count);
    }

    public void pushNil() {
        stack.add(LuaValue.NIL);
    }

    public void pushBoolean(boolean b) {
        stack.add(LuaValue.valueOf(b));
    }

    public void pushString(String s) {
        stack.add(LuaValue.valueOf(s));
    }

    public void checkType(int index, LuaType type) {
        if (value(index).type() != type.ordinal()) {
            throw new LuaError("bad argument #" + index + " (" + type + " expected)");
        }
    }

    public boolean checkBoolean(int index) {
        return value(index).checkboolean();
    }

    public String checkString(int index) {
        return value(index).checkjstring();
    }

    public int ref(int index) {
        LuaValue table = value(index);
        int ref = table.length() + 1;
        table.rawset(ref, popValues(1)[0]);
        return ref;
    }

    public void rawGet(int index, int key) {
        stack.add(value(index).rawget(key));
    }

    public void load(String chunk, String chunkName) {
        stack.add(globals.load(chunk, chunkName));
    }

    public void call(int argCount, int returnCount) {
        Varargs args = LuaValue.varargsOf(popValues(argCount));
        Varargs results = popValues(1)[0].invoke(args);
        for (int i = 1; i <= returnCount; i++) {
            stack.add(results.arg(i));
        }
    }

    public void register(String moduleName, NamedJavaFunction[] functions) {
        LuaValue table = globals.get(moduleName);
        if (!table.istable()) {
            table = new LuaTable();
            globals.set(moduleName, table);
        }
        for (NamedJavaFunction function : functions) {
            table.set(function.getName(), new VarArgFunction() {
                @Override
                public Varargs invoke(Varargs args) {
                    LuaState state = new LuaState(globals, registry);
                    for (int i = 1; i <= args.narg(); i++) {
                        state.stack.add(args.arg(i));
                    }
                    return LuaValue.varargsOf(state.popValues(function.invoke(state)));
                }
            });
        }
        stack.add(table);
    }
}
