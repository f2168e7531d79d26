-- A short game: calls each table of the TPN library once and prints what comes back.
local function say(what) return function(...) print(what, ...) end end
local function ads(kind, id, ...)
    for _, name in ipairs({ ... }) do
        local t = _G[name]
        t["register" .. kind .. "LoadedCallback"](say(name .. " " .. kind .. " loaded"))
        t["register" .. kind .. "ClosedCallback"](say(name .. " " .. kind .. " closed"))
        t["cache" .. kind](id)
        t["show" .. kind](id)
    end
end

ads("Interstitial", "menu", "TPNChartboost", "TPNAdXFactory", "TPNMobileCore", "TPNSmaato", "TPNStartApp", "TPNMMedia")
ads("IncentivizedInterstitial", "level", "TPNChartboost", "TPNAppLovin", "TPNVungle")
for _, t in ipairs({ TPNChartboost, TPNPlayhaven }) do
    t.registerMoreGamesClosedCallback(say("more games closed"))
    t.enableMoreGamesCache()
    t.showMoreGames()
end
TPNMoPub.registerBannerLoadedCallback(say("TPNMoPub banner loaded"))
TPNMoPub.showBanner("banner")
TPNAppTracker.trackEvent("game_started")
TPNGoogleAnalytics.trackEvent("game", "started")
TPNTagsManager.push("level", "1")
TPNGooglePlus.showPlusOneButton("https://example.com/game")
print("rooted", TPNRootCheck.isRooted())
print("device id", TPNNativeInfo.getDeviceId())
TPNFunctions.showToast("Welcome back!")
TPNNativeLocalNotifications.showNotification("TPN", "Your lives are full")
