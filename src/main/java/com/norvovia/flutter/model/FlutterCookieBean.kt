package com.norvovia.flutter.model

/**
 * The cookie handed to Flutter: the whole cookie and the user id read from it.
 */
data class FlutterCookieBean(
    val userId: String,
    val cookie: String,
) {
    companion object {
        /**
         * Reads "userId" from a "name=value; name=value" cookie; "" when it has none.
         */
        fun from(cookie: String): FlutterCookieBean {
            val userId = cookie.split(';')
                .map { it.trim().split('=', limit = 2) }
                .firstOrNull { it.size == 2 && it[0] == "userId" }
                ?.get(1)
                .orEmpty()
            return FlutterCookieBean(userId = userId, cookie = cookie)
        }
    }
}
