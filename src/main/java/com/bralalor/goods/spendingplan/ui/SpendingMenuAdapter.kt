/*
 * Shows a list of SpendingPlanFragment.MenuItem entries as rows, each with a title and an optional
 * icon, and passes a tapped row's item to the callback. ListAdapter diffs each newly submitted
 * list with DiffCallback: rows are matched by title and rebound when the matched items are not
 * equal.
 */
package com.bralalor.goods.spendingplan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvovia.databinding.ItemSpendingMenuBinding

@StabilityInferred(parameters = 0)
class SpendingMenuAdapter(
    private val onItemClick: (SpendingPlanFragment.MenuItem) -> Unit,
) : ListAdapter<SpendingPlanFragment.MenuItem, SpendingMenuAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSpendingMenuBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSpendingMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpendingPlanFragment.MenuItem) {
            binding.tvTitle.text = item.titleText
            // An iconResId of 0 means the item has no icon, so none is set.
            if (item.iconResId != 0) {
                binding.ivIcon.setImageResource(item.iconResId)
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SpendingPlanFragment.MenuItem>() {
        override fun areItemsTheSame(oldItem: SpendingPlanFragment.MenuItem, newItem: SpendingPlanFragment.MenuItem): Boolean {
            // The title serves as row identity, so two items with the same title count as the same
            // row.
            return oldItem.titleText == newItem.titleText
        }

        override fun areContentsTheSame(oldItem: SpendingPlanFragment.MenuItem, newItem: SpendingPlanFragment.MenuItem): Boolean {
            // Relies on MenuItem's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }
}
