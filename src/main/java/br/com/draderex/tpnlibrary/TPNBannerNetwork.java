package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;

/** The network behind {@link BannerWrapper}. */
public interface TPNBannerNetwork {
    void setAutorefresh(boolean autorefresh);

    void showBanner(LuaState luaState);

    void hideBanner();
}
