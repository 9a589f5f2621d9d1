package com.vellevik.lib_base.bean

/**
 * The shop (room) the user has switched to.
 */
data class ShopSwitchBean(val id: String)
