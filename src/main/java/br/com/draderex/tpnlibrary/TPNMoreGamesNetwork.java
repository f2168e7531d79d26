package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** A more games network for {@link MoreGamesWrapper}. */
public interface TPNMoreGamesNetwork {
    void enableMoreGamesCache(LuaState luaState);

    void showMoreGames(LuaState luaState);
}
