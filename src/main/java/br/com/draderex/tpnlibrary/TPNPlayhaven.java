/*
 * Backs a MoreGamesWrapper with one Playhaven content request, inside a Playhaven session that the
 * constructor registers and stop unregisters.
 */
package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;
import com.playhaven.src.publishersdk.content.PHSession;

/** Playhaven's more games for Lua, from its "more_games" placement. */
public class TPNPlayhaven implements WrapperBase, TPNMoreGamesNetwork {
    private final MoreGamesWrapper wrapper = new MoreGamesWrapper(this);
    private final PHPublisherContentRequest moreGames = new PHPublisherContentRequest();

    public TPNPlayhaven() {
        PHSession.register();
    }

    public void stop() {
        PHSession.unregister();
    }

    @Override
    public void registerModule(String libraryName, LuaState state) {
        wrapper.registerModule(libraryName, state);
    }

    @Override
    public void enableMoreGamesCache(LuaState luaState) {
        // The load result is discarded, so Lua gets no signal when the placement has loaded.
        moreGames.load("more_games", loaded -> { });
    }

    @Override
    public void showMoreGames(LuaState luaState) {
        // The close is reported to the wrapper whatever the completed flag says.
        moreGames.show(completed -> wrapper.notifyMoreGamesClosed());
    }
}
