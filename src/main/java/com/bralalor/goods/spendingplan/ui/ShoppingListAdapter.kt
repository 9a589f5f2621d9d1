package com.bralalor.goods.spendingplan.ui

import com.bralalor.goods.spendingplan.bean.ShoppingItem

/**
 * The shopping rows of QuickShoppingAdapter; a long press on a row asks to delete its item.
 */
class ShoppingListAdapter(
    onItemClick: (ShoppingItem) -> Unit,
    onItemCheck: (ShoppingItem) -> Unit,
    private val onItemDelete: (ShoppingItem) -> Unit
) : QuickShoppingAdapter(onItemClick, onItemCheck) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.itemView.setOnLongClickListener {
            onItemDelete(item)
            true
        }
    }
}
