/*
 * Builds FlutterPageSpec values for three Flutter routes, each with source "home_tab" and
 * arguments as a map of strings. homePage and homeSortList differ only in route. homePersonal
 * takes no parameters and uses "/personal", the route FlutterBootstrapContextFactory treats
 * specially.
 */
package com.norvovia.flutter.navigation

import com.norvovia.flutter.model.FlutterPageSpec

object FlutterPageSpecs {
    /**
     * showBack is sent as the string "true" or "false", and zbId and userId default to empty
     * strings.
     */
    fun homePage(zbId: String = "", userId: String = "", showBack: Boolean = true): FlutterPageSpec {
        return FlutterPageSpec(
            route = "/home",
            source = "home_tab",
            arguments = mapOf(
                "source" to "home_tab",
                "zbId" to zbId,
                "userId" to userId,
                "showBack" to showBack.toString(),
            ),
        )
    }

    /**
     * 个人中心
     */
    fun homePersonal(): FlutterPageSpec {
        return FlutterPageSpec(
            route = "/personal",
            source = "home_tab",
            arguments = mapOf(
                "source" to "home_tab",
                "showBack" to "false",
            ),
        )
    }

    fun homeSortList(zbId: String = "", userId: String = "", showBack: Boolean = true): FlutterPageSpec {
        return FlutterPageSpec(
            route = "/sortlist",
            source = "home_tab",
            arguments = mapOf(
                "source" to "home_tab",
                "zbId" to zbId,
                "userId" to userId,
                "showBack" to showBack.toString(),
            ),
        )
    }
}
