package com.norvovia.flutter.model

import com.vellevik.lib_base.bean.ShopSwitchBean

/**
 * What a Flutter page is started with: who is using the app, where and how.
 */
data class FlutterBootstrapContext(
    val platformSource: String,
    val bridgeVersion: Int,
    val userStatus: String,
    val routeName: String,
    val baseUrl: String,
    val appName: String,
    val locale: String,
    val primaryColor: String,
    val showBack: Boolean,
    val httpHeader: Map<String, String>,
    val flavorConfig: FlutterFlavorConfig,
    val cookies: FlutterCookieBean?,
    val shopSwitch: ShopSwitchBean?,
    val topNavigationConfig: Map<String, Any>,
    val openDecoration: Boolean,
)
