/*
 * Shows a month grid of days and, below it, the spending records of one selected day with that
 * day's expense total. The shown month is kept in this activity's own Calendar. The selected day
 * and the record list come from the view model's timestamp and spendingRecords LiveData. Both
 * adapters are created in initView and used by the observers registered in initData, so they must
 * exist before either observer fires. Tapping a day sets the timestamp, and each observer
 * refilters the records for that day; changing the month rebuilds only the grid and keeps the
 * selected day.
 */
package com.bralalor.goods.spendingplan.ui

import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.bralalor.goods.spendingplan.viewmodel.SpendingPlanViewModel
import com.vellevik.lib_base.base.BaseActivity
import com.norvovia.databinding.ActivitySpendingCalendarBinding
import java.util.Calendar

@StabilityInferred(parameters = 0)
class SpendingCalendarActivity : BaseActivity<SpendingPlanViewModel, ActivitySpendingCalendarBinding>() {

    /**
     * Only the year and month of this Calendar are read; the grid works on a clone whose day is
     * reset to 1.
     */
    private var selectedMonth: Calendar = Calendar.getInstance()
    private lateinit var calendarAdapter: CalendarAdapter
    private lateinit var recordAdapter: DailyRecordAdapter

    override fun getViewModelClass(): Class<SpendingPlanViewModel> = SpendingPlanViewModel::class.java

    override fun createBinding(): ActivitySpendingCalendarBinding {
        return ActivitySpendingCalendarBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        applyStatusBarPadding()
        setupToolbar()
        setupCalendarGrid()
        setupRecordList()
        bindClickListeners()
        updateMonthTitle()
    }

    override fun initData() {
        viewModel.loadSpendingRecords()

        viewModel.spendingRecords.observe(this) { records ->
            updateRecords(records)
        }

        viewModel.timestamp.observe(this) { ts ->
            onDateChanged(ts)
        }
    }

    private fun applyStatusBarPadding() {
        // Uses the platform status bar height when that resource id resolves to a positive value,
        // otherwise 24dp in pixels, e.g. 72 px at density 3.0.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android").let { id ->
            if (id > 0) resources.getDimensionPixelSize(id) else (24 * resources.displayMetrics.density).toInt()
        }
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
    }

    private fun setupToolbar() {
        binding.tvTitle.text = "消费日历"
        binding.btnBack.setOnClickListener { onBackClick(it) }
    }

    fun setupCalendarGrid() {
        calendarAdapter = CalendarAdapter { dateMillis ->
            onDaySelected(dateMillis)
        }
        binding.rvCalendar.apply {
            // Seven columns, one per weekday, so the blank cells added in updateCalendarGrid line
            // day 1 up under its weekday.
            layoutManager = GridLayoutManager(this@SpendingCalendarActivity, 7)
            adapter = calendarAdapter
            isNestedScrollingEnabled = false
        }
        updateCalendarGrid()
        // Selects today at start, so the daily list and total begin on the current date.
        viewModel.setTimestamp(System.currentTimeMillis())
    }

    fun setupRecordList() {
        recordAdapter = DailyRecordAdapter { record -> }
        binding.rvDailyRecords.apply {
            layoutManager = LinearLayoutManager(this@SpendingCalendarActivity)
            adapter = recordAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun bindClickListeners() {
        binding.btnPrevMonth.setOnClickListener { onPrevMonthClick(it) }
        binding.btnNextMonth.setOnClickListener { onNextMonthClick(it) }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onPrevMonthClick(view: View) {
        // Calendar.add carries into the year, e.g. January minus one month gives December of the
        // year before.
        selectedMonth.add(Calendar.MONTH, -1)
        updateMonthTitle()
        updateCalendarGrid()
    }

    fun onNextMonthClick(view: View) {
        selectedMonth.add(Calendar.MONTH, 1)
        updateMonthTitle()
        updateCalendarGrid()
    }

    fun updateMonthTitle() {
        val year = selectedMonth.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January reads 0 and is shown as 1.
        val month = selectedMonth.get(Calendar.MONTH) + 1
        binding.tvMonthTitle.text = "${year}年${month}月"
    }

    fun updateCalendarGrid() {
        val days = mutableListOf<CalendarDay>()
        val calendar = selectedMonth.clone() as Calendar
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this is the count of blank
        // cells in a Sunday-first grid, e.g. a month starting on Wednesday (4) gets 3.
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Empty cells before the first day of the month
        repeat(firstDayOfWeek) {
            // Blank cells carry day 0, are marked invalid and have dateMillis 0.
            days.add(CalendarDay(0, false))
        }

        val today = Calendar.getInstance()
        var dayNum = 1
        while (dayNum <= daysInMonth) {
            calendar.set(Calendar.DAY_OF_MONTH, dayNum)
            // Comparing year plus day-of-year identifies the same calendar day in the default time
            // zone.
            val isToday = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            // dateMillis keeps the time of day of selectedMonth rather than midnight; matching by
            // day in updateDailySummary makes that harmless.
            days.add(CalendarDay(dayNum, true, isToday, calendar.timeInMillis))
            dayNum++
        }

        calendarAdapter.submitList(days)
    }

    fun placeholder() {}

    private fun onDaySelected(dateMillis: Long) {
        viewModel.setTimestamp(dateMillis)
        // Falls back to an empty list when no records have been loaded yet.
        updateDailySummary(viewModel.spendingRecords.value ?: emptyList())
    }

    fun showCalendarRecords(records: List<SpendingRecord>) {
        calendarAdapter.setRecords(records)
    }

    private fun updateRecords(records: List<SpendingRecord>) {
        showCalendarRecords(records)
        updateDailySummary(records)
    }

    private fun onDateChanged(timestamp: Long?) {
        val records = viewModel.spendingRecords.value ?: emptyList()
        updateDailySummary(records)
    }

    fun updateDailySummary(records: List<SpendingRecord>) {
        // Uses the current time when no day has been selected.
        val selectedTimestamp = viewModel.timestamp.value ?: System.currentTimeMillis()
        val dateCalendar = Calendar.getInstance().apply { timeInMillis = selectedTimestamp }

        val dailyRecords = records.filter { record ->
            val recordCalendar = Calendar.getInstance().apply { timeInMillis = record.date }
            recordCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
                    recordCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)
        }

        recordAdapter.submitList(dailyRecords)

        // Income records still appear in the list but are left out of this total.
        val totalSpending = dailyRecords.filter { !it.isIncome }.sumOf { it.amount }
        binding.tvDailySpending.text = "支出: ¥${String.format("%.2f", totalSpending)}"
    }

    /**
     * One grid cell; isValidFlag is false only for the blank cells before day 1.
     */
    data class CalendarDay(
        val dayOfMonth: Int,
        val isValidFlag: Boolean,
        val isTodayFlag: Boolean = false,
        val dateMillis: Long = 0,
    )
}
