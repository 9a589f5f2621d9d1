package com.bralalor.goods.spendingplan.bean

/**
 * A shopping memo; color is a "#RRGGBB" background.
 */
data class ShoppingNote(
    val id: Long,
    val title: String,
    val content: String,
    val color: String,
)
