/*
 * Shows ShoppingItem rows with name, quantity, price and a purchased checkbox, diffed by id for
 * identity and by equals for content. The adapter changes no item itself: taps on the checkbox and
 * on the row go to onCheckClick and onItemClick. The checked state shown always comes from the
 * bound item.
 */
package com.bralalor.goods.spendingplan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.norvovia.databinding.ItemQuickShoppingBinding

open class QuickShoppingAdapter(
    private val onItemClick: (ShoppingItem) -> Unit,
    private val onCheckClick: (ShoppingItem) -> Unit
) : ListAdapter<ShoppingItem, QuickShoppingAdapter.ViewHolder>(DiffCallback()) {
    class DiffCallback : DiffUtil.ItemCallback<ShoppingItem>() {
        override fun areItemsTheSame(oldItem: ShoppingItem, newItem: ShoppingItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShoppingItem, newItem: ShoppingItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemQuickShoppingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShoppingItem) {
            binding.tvName.text = item.name
            // Values are joined as they are, with no formatting, so quantity 3 shows as x3 and the
            // price is printed by its toString.
            binding.tvQuantity.text = "x" + item.quantity
            binding.tvPrice.text = "¥" + item.price
            // Set before the listener is attached; setChecked does not fire an OnClickListener, so
            // binding never triggers onCheckClick.
            binding.cbPurchased.setChecked(item.isPurchased)

            // A tap flips the box on screen at once; it matches isPurchased again only after the
            // caller submits a changed item, which areContentsTheSame detects and rebinds.
            binding.cbPurchased.setOnClickListener { v: View? -> onCheckClick(item) }

            binding.root.setOnClickListener { v: View? -> onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemQuickShoppingBinding = ItemQuickShoppingBinding.inflate(
            LayoutInflater.from(
                parent.getContext()
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
