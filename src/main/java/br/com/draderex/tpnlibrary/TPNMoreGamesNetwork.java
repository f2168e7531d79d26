package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** The network behind {@link MoreGamesWrapper}. */
public interface TPNMoreGamesNetwork {
    void enableMoreGamesCache(LuaState luaState);

    void showMoreGames(LuaState luaState);
}
