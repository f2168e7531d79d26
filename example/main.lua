-- A short game: calls each table of the TPN library once and prints what comes back.
local function say(what) return function(...) print(what, ...) end end

for _, t in ipairs({ "TPNChartboost", "TPNAdXFactory", "TPNMobileCore", "TPNSmaato", "TPNStartApp", "TPNMMedia" }) do
    _G[t].registerInterstitialLoadedCallback(say(t .. " interstitial loaded"))
    _G[t].registerInterstitialClosedCallback(say(t .. " interstitial closed"))
    _G[t].cacheInterstitial("menu")
    _G[t].showInterstitial("menu")
end
for _, t in ipairs({ "TPNChartboost", "TPNAppLovin", "TPNVungle" }) do
    _G[t].registerIncentivizedInterstitialLoadedCallback(say(t .. " incentivized loaded"))
    _G[t].registerIncentivizedInterstitialClosedCallback(say(t .. " incentivized closed, complete"))
    _G[t].cacheIncentivizedInterstitial("level")
    _G[t].showIncentivizedInterstitial("level")
end
for _, t in ipairs({ "TPNChartboost", "TPNPlayhaven" }) do
    _G[t].registerMoreGamesClosedCallback(say(t .. " more games closed"))
    _G[t].enableMoreGamesCache()
    _G[t].showMoreGames()
end
TPNMoPub.registerBannerLoadedCallback(say("TPNMoPub banner loaded"))
TPNMoPub.showBanner("banner")
TPNAppTracker.trackEvent("game_started")
TPNGoogleAnalytics.trackEvent("game", "started")
TPNTagsManager.push("level", "1")
TPNGooglePlus.showPlusOneButton("https://play.google.com/store/apps/details?id=br.com.draderex.game")
print("rooted", TPNRootCheck.isRooted())
print("device id", TPNNativeInfo.getDeviceId())
TPNFunctions.showToast("Welcome back!")
TPNNativeLocalNotifications.showNotification("TPN", "Your lives are full")
