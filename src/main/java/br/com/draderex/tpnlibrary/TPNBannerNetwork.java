package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** A banner network for {@link BannerWrapper}. */
public interface TPNBannerNetwork {
    void setAutorefresh(boolean autorefresh);

    void showBanner(LuaState luaState);

    void hideBanner();
}
