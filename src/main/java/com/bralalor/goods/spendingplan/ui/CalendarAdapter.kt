/*
 * Shows a month grid of CalendarDay cells, writing each day's number, its total spending, a today
 * highlight and a selected background. Days arrive through ListAdapter's submitList and are diffed
 * by DiffCallback. Spending records are supplied separately through setRecords, which rebinds
 * every cell. Tapping a valid cell moves the single selected position, redraws the old and new
 * cells and passes the day's millis to onDateClick.
 */
package com.bralalor.goods.spendingplan.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.bralalor.goods.spendingplan.ui.SpendingCalendarActivity.CalendarDay
import com.norvovia.R
import com.norvovia.databinding.ItemCalendarDayBinding

import java.util.Calendar

class CalendarAdapter(private val onDateClick: (Long) -> Unit) :
    ListAdapter<CalendarDay, CalendarAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Every bind scans this whole list, so binding cost grows with the number of records times the
     * cells bound.
     */
    private var records: List<SpendingRecord> = emptyList()
    /**
     * -1 means no cell is selected; this holds an adapter position, not a date.
     */
    private var selectedPosition = -1

    class DiffCallback : DiffUtil.ItemCallback<CalendarDay>() {
        override fun areItemsTheSame(oldItem: CalendarDay, newItem: CalendarDay): Boolean {
            // Identity needs both fields to match, so the same day number in another month counts
            // as a new item.
            return oldItem.dayOfMonth == newItem.dayOfMonth && oldItem.dateMillis == newItem.dateMillis
        }

        override fun areContentsTheSame(oldItem: CalendarDay, newItem: CalendarDay): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemCalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(day: CalendarDay, position: Int) {
            // Holders are recycled, so a cell that is not valid must blank what a valid day may
            // have set; it returns before a click listener is attached.
            if (!day.isValidFlag) {
                binding.tvDay.text = ""
                binding.tvSpending.visibility = View.GONE
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.root.isClickable = false
                return
            }

            binding.tvDay.text = day.dayOfMonth.toString()
            binding.root.isClickable = true

            // 检查当天是否有消费记录
            val cal: Calendar = Calendar.getInstance()
            cal.setTimeInMillis(day.dateMillis)

            val dayRecords: MutableList<SpendingRecord> = mutableListOf<SpendingRecord>()
            // A record belongs to this cell when its year and day of year match in the default
            // time zone, so records at 00:05 and 23:50 on the same day both count.
            for (record in records) {
                val recordCal: Calendar = Calendar.getInstance()
                recordCal.setTimeInMillis(record.date)
                if (recordCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                    recordCal.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)
                ) {
                    dayRecords.add(record)
                }
            }

            // Only records not marked as income are summed; income never appears in a cell.
            val totalSpending: Double = dayRecords
                .filter { !it.isIncome }
                .sumOf { it.amount }

            if (totalSpending > 0) {
                // %.0f drops decimals with rounding, so a total of 12.6 shows as ¥13; a day with
                // zero spending or only income hides the label instead.
                binding.tvSpending.text = "¥" + String.format("%.0f", totalSpending)
                binding.tvSpending.visibility = View.VISIBLE
            } else {
                binding.tvSpending.visibility = View.GONE
            }

            // 今天高亮
            if (day.isTodayFlag) {
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimary
                    )
                )
                binding.tvDay.setBackgroundResource(R.drawable.bg_calendar_today)
            } else {
                binding.tvDay.setTextColor(Color.BLACK)
                binding.tvDay.background = null
            }

            // 选中状态
            if (position == selectedPosition) {
                binding.root.setBackgroundResource(R.drawable.bg_calendar_selected)
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }

            // Stores the tapped position and then redraws only the previously selected cell and
            // this one before reporting the date.
            binding.root.setOnClickListener { v: View? ->
                val previous: Int = selectedPosition
                selectedPosition = position
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onDateClick(day.dateMillis)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCalendarDayBinding = ItemCalendarDayBinding.inflate(
            LayoutInflater.from(
                parent.getContext()
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Records are not part of the CalendarDay list, so DiffUtil sees no change when they change; a
     * full rebind is needed for the totals to redraw.
     */
    fun setRecords(records: List<SpendingRecord>) {
        this.records = records
        notifyDataSetChanged()
    }
}
