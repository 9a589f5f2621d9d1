/*
 * Lists SpendingRecord rows, showing each row's name, category, time and a signed, coloured
 * amount, and hands the tapped record to onItemClick. Rows are matched by id and compared by
 * equals. Submitting an edited record with the same id therefore rebinds that row in place rather
 * than replacing it.
 */
package com.bralalor.goods.spendingplan.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.norvovia.databinding.ItemDailyRecordBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyRecordAdapter(private val onItemClick: (SpendingRecord) -> Unit) :
    ListAdapter<SpendingRecord, DailyRecordAdapter.ViewHolder>(DiffCallback()) {
    class DiffCallback : DiffUtil.ItemCallback<SpendingRecord>() {
        override fun areItemsTheSame(oldItem: SpendingRecord, newItem: SpendingRecord): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SpendingRecord, newItem: SpendingRecord): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemDailyRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(record: SpendingRecord) {
            binding.tvRecordTitle.setText(record.itemName)
            binding.tvRecordCategory.setText(record.category)
            binding.tvRecordTime.text = formatTime(record.date)

            // 设置金额
            if (record.isIncome) {
                binding.tvRecordAmount.text = "+¥" + String.format("%.2f", record.amount)
                binding.tvRecordAmount.setTextColor(Color.parseColor("#4CAF50"))
            } else {
                binding.tvRecordAmount.text = "-¥" + String.format("%.2f", record.amount)
                binding.tvRecordAmount.setTextColor(Color.parseColor("#F44336"))
            }

            // The listener captures this bind's record, so each rebind of a recycled holder
            // replaces it with the current one.
            binding.root.setOnClickListener { v: View? -> onItemClick(record) }
        }

        /**
         * Formats only hour and minute in the device's default locale and time zone, so a record
         * made at 14:05 local time shows 14:05; a new formatter is created per call.
         */
        fun formatTime(time: Long): String {
            val sdf: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            return sdf.format(Date(time))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDailyRecordBinding = ItemDailyRecordBinding.inflate(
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
