/*
 * Builds the flavor settings sent to Flutter: build identifiers, a push key and service domains.
 * Nearly all of them are fixed literals, so every call returns equal values. The one runtime input
 * is a1_2.a.p(), the same value FlutterBootstrapContextFactory uses as its base URL; here it
 * becomes adminH5Domain, with a fixed fallback when blank.
 */
package com.norvovia.flutter.navigation

import cd.a1_2
import com.norvovia.flutter.model.FlutterFlavorConfig

object FlutterFlavorConfigFactory {
    fun create(): FlutterFlavorConfig {
        val apiGoods = "https://live-cptapi.brand.example/yxapi"
        val liveBase = "https://live-cptapi.brand.example".removeSuffix("/")
        // Appends "/home" unless the base already ends with it, so userBase is the liveDomain
        // literal plus "/home".
        val userBase = if (!liveBase.endsWith("/home")) "$liveBase/home" else liveBase
        val storedAdminH5Domain = a1_2.a.p().orEmpty()
        // A blank or whitespace-only stored value falls back to the fixed domain. Any other value
        // is used exactly as stored, trailing slash included, unlike the slash-stripped base URL
        // in the bootstrap context.
        val adminH5Domain = if (storedAdminH5Domain.isBlank()) "https://wx.brand.example" else storedAdminH5Domain
        return FlutterFlavorConfig(
            flavorName = "sampleshopProd",
            buildType = "release",
            applicationId = "com.sampleshop.goods",
            versionName = "26.09.23",
            isDebug = false,
            prefKey = "prod_",
            apiDomain = "https://liveapi.brand.example",
            pageDomain = "https://live.brand.example/guide_pages/live_pages/slidingBlock/index.html?app=demolive&phone=",
            h5Domain = "https://wx.platform.example",
            upgradeDomain = "https://upgrade.brand.example",
            jkliveDomain = "https://live-gw.brand.example",
            naviApiDomain = "https://liveauth.brand.example",
            userApiDomain = "https://live-liveapi.brand.example",
            yxDomain = "https://wx.brand.example",
            yxH5Domain = "https://wx.brand.example",
            liveDomain = "https://live-cptapi.brand.example",
            shopDomain = "https://shop.brand.example",
            decorationDomain = "https://scrm.brand.example",
            wpDomain = "https://zhibo-api.brand.example",
            wpNewDomain = "https://live-gw.brand.example",
            playbackDomain = "https://live-play.brand.example",
            rtmpDomain = "https://live-play.brand.example",
            webDomain = "https://bill.brand.example",
            portalDomain = "https://live-interface.platform.example",
            apiGoods = apiGoods,
            userBase = userBase,
            qyUserBase = "https://ypgw.brand.example",
            pushAppKey = "sampleshopApp",
            adminH5Domain = adminH5Domain,
        )
    }
}
