package com.bralalor.goods.spendingplan.bean

/**
 * One entry of the shopping list. The id is also the id of the spending record made when the item
 * is purchased.
 */
data class ShoppingItem(
    val id: Long,
    val name: String,
    val quantity: Int,
    val price: Double,
    val category: String,
    val isPurchased: Boolean = false,
)
