package com.norvovia.flutter.navigation

/**
 * The top bar of a Flutter page: back on the left, the route's title, a right-side text, and the
 * switchRoom item, hidden for members.
 */
object FlutterTopNavigationConfigFactory {
    fun create(routeName: String, showBack: Boolean, showRightText: Boolean, isMember: Boolean): Map<String, Any> {
        return mapOf(
            "back" to mapOf(
                "visible" to showBack,
                "position" to "left",
            ),
            "title" to mapOf(
                "route" to routeName,
                "position" to "center",
            ),
            "rightText" to mapOf(
                "visible" to showRightText,
                "position" to "right",
            ),
            "switchRoom" to mapOf(
                "visible" to !isMember,
                "position" to "right",
            ),
        )
    }
}
