/*
 * Assembles the start-up context for a Flutter page from the device locale, app resources, values
 * read from a1_2.a and y_2.a, HTTP headers and the flavor config. The route decides the shape. For
 * "/personal", the shop id from y_2.a.w() can replace the shop switch and the cookie user id, and
 * a fixed three-entry top bar is used. Every other route keeps the raw shop switch and gets its
 * bar from FlutterTopNavigationConfigFactory.
 */
package com.norvovia.flutter.navigation

import android.content.Context
import androidx.core.content.ContextCompat
import cd.a1_2
import cd.y_2
import com.vellevik.lib_base.bean.ShopSwitchBean
import com.norvovia.R
import com.norvovia.flutter.model.FlutterBootstrapContext
import com.norvovia.flutter.model.FlutterCookieBean
import com.norvovia.flutter.model.FlutterPageSpec
import com.norvovia.utils.HttpParamsUtils
import java.util.Locale

object FlutterBootstrapContextFactory {
    fun create(context: Context, pageSpec: FlutterPageSpec): FlutterBootstrapContext {
        val locale = Locale.getDefault().toLanguageTag()
        // %08X prints the colour int as eight hex digits in ARGB order, alpha first, so opaque
        // 0xFF2196F3 gives "#FF2196F3"; a negative int from an opaque colour still prints
        // unsigned.
        val primaryColor = String.format("#%08X", ContextCompat.getColor(context, R.color.colorAccent))
        val baseUrl = a1_2.a.p().orEmpty()
        val apiBase = if (baseUrl.isBlank()) "" else baseUrl.removeSuffix("/")
        val isPersonalPage = pageSpec.route == "/personal"
        val shopId = y_2.a.w().orEmpty()
        val rawShopSwitch = y_2.a.l()
        // On the personal page a stored shop id that differs from the current switch replaces it
        val shopSwitch = when {
            // Worked cases: shopId "42" with a switch whose id is "7", or with no stored switch at
            // all, yields a new ShopSwitchBean(id = "42"). A blank shopId keeps the raw switch,
            // including null.
            shopId.isBlank() -> rawShopSwitch
            rawShopSwitch?.id == shopId -> rawShopSwitch
            else -> ShopSwitchBean(id = shopId)
        }
        val appName = context.getString(R.string.app_name)
        val platformSource = pageSpec.source
        val bridgeVersion = 2
        val userStatus = if (a1_2.a.M()) "loggedIn" else "guest"
        val routeName = pageSpec.route
        val httpHeader = HttpParamsUtils.getHttpHeader()
        val flavorConfig = FlutterFlavorConfigFactory.create()
        return FlutterBootstrapContext(
            platformSource = platformSource,
            bridgeVersion = bridgeVersion,
            userStatus = userStatus,
            routeName = routeName,
            baseUrl = apiBase,
            appName = appName,
            locale = locale,
            primaryColor = primaryColor,
            showBack = false,
            httpHeader = httpHeader,
            flavorConfig = flavorConfig,
            cookies = a1_2.a.j()
                ?.let(FlutterCookieBean::from)
                ?.let { cookies ->
                    if (isPersonalPage && shopId.isNotBlank()) {
                        // Only personal-page cookies take shopId as userId; when a1_2.a.j() yields
                        // null, the cookies field is null on every route.
                        cookies.copy(userId = shopId)
                    } else {
                        cookies
                    }
                },
            shopSwitch = if (isPersonalPage) shopSwitch else rawShopSwitch,
            topNavigationConfig = if (isPersonalPage) {
                // switchRoom visibility is the negation of a1_2.a.L(), the same flag the other
                // branch passes as isMember.
                mapOf(
                    "scan" to mapOf(
                        "visible" to true,
                        "position" to "right",
                    ),
                    "switchRoom" to mapOf(
                        "visible" to !a1_2.a.L(),
                        "position" to "right",
                    ),
                    "settings" to mapOf(
                        "visible" to true,
                        "position" to "right",
                    ),
                )
            } else {
                // The context itself always sets showBack to false, while this bar is built with
                // showBack true.
                FlutterTopNavigationConfigFactory.create(
                    routeName = pageSpec.route,
                    showBack = true,
                    showRightText = true,
                    isMember = a1_2.a.L(),
                )
            },
            openDecoration = y_2.a.k()?.openDecoration == true,
        )
    }
}
