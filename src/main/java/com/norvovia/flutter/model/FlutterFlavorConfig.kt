package com.norvovia.flutter.model

/**
 * The build flavor's settings and domains, as Flutter reads them.
 */
data class FlutterFlavorConfig(
    val flavorName: String,
    val buildType: String,
    val applicationId: String,
    val versionName: String,
    val isDebug: Boolean,
    val prefKey: String,
    val apiDomain: String,
    val pageDomain: String,
    val h5Domain: String,
    val upgradeDomain: String,
    val jkliveDomain: String,
    val naviApiDomain: String,
    val userApiDomain: String,
    val yxDomain: String,
    val yxH5Domain: String,
    val liveDomain: String,
    val shopDomain: String,
    val decorationDomain: String,
    val wpDomain: String,
    val wpNewDomain: String,
    val playbackDomain: String,
    val rtmpDomain: String,
    val webDomain: String,
    val portalDomain: String,
    val apiGoods: String,
    val userBase: String,
    val qyUserBase: String,
    val pushAppKey: String,
    val adminH5Domain: String,
)
