package com.norvovia.utils

import cd.a1_2
import cd.y_2

object HttpParamsUtils {
    /**
     * Headers of the app's requests, from what is stored: the cookie and the shop id, each left out
     * when none is stored.
     */
    @JvmStatic
    fun getHttpHeader(): Map<String, String> = buildMap {
        a1_2.a.j()?.let { put("Cookie", it) }
        y_2.a.w()?.let { put("shopId", it) }
    }
}
