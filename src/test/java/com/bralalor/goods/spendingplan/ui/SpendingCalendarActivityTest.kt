/*
 * Opens SpendingCalendarActivity under Robolectric over five stored records placed relative to
 * today. It checks the month grid, the per-day spending labels, the today and selected markers,
 * and the record list with its day total. assertMonth rebuilds the expected grid from Calendar, so
 * the tests hold in any month.
 */
package com.bralalor.goods.spendingplan.ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.norvovia.R
import com.norvovia.click
import com.norvovia.emptyStore
import com.norvovia.rows
import com.norvovia.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SpendingCalendarActivityTest {
    private val today = Calendar.getInstance()
    private val todayNumber = today.get(Calendar.DAY_OF_MONTH)
    // two other days of this month, never today
    private val otherDay = if (todayNumber > 14) 1 else 20
    /**
     * If today is after the 14th, the days are 1 and 2; otherwise they are 20 and 21. Either pair
     * lies on the far side of today.
     */
    private val incomeOnlyDay = otherDay + 1

    /**
     * Keeps today's year and month, so every record except the one moved back a year falls in the
     * month the screen opens on; minute 5 gives times such as 12:05.
     */
    private fun at(day: Int, hour: Int, yearsBack: Int = 0) = (today.clone() as Calendar).apply {
        add(Calendar.YEAR, -yearsBack)
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 5)
    }.timeInMillis

    @Before
    fun storeRecords() {
        emptyStore().saveSpendingRecords(
            listOf(
                SpendingRecord(1, "面包", 12.6, "食品", at(otherDay, 9), false),
                SpendingRecord(2, "工资", 500.0, "其他", at(otherDay, 10), true),
                SpendingRecord(3, "去年", 30.0, "服装", at(otherDay, 9, yearsBack = 1), false),
                SpendingRecord(4, "红包", 66.0, "其他", at(incomeOnlyDay, 9), true),
                SpendingRecord(5, "午饭", 8.5, "食品", at(todayNumber, 12), false),
            )
        )
    }

    private fun open() = Robolectric.buildActivity(SpendingCalendarActivity::class.java).setup().get()

    /** Checks the month title and the grid (blank cells before day 1, the grid starts on Sunday). */
    private fun assertMonth(activity: Activity, month: Calendar): Pair<Int, List<View>> {
        val first = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) gets 3 blank cells.
        val blanks = first.get(Calendar.DAY_OF_WEEK) - 1
        val expected = List(blanks) { "" } + (1..first.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "$it" }
        val cells = activity.rows(R.id.rvCalendar) { cells -> cells.map { it.text(R.id.tvDay) } == expected }
        // Calendar.MONTH is zero-based, hence the + 1 in the title.
        assertEquals("${month.get(Calendar.YEAR)}年${month.get(Calendar.MONTH) + 1}月", activity.text(R.id.tvMonthTitle))
        assertEquals(expected, cells.map { it.text(R.id.tvDay) })
        return blanks to cells
    }

    /**
     * Robolectric's shadow records which drawable resource the background was created from.
     */
    private fun View.backgroundRes() = shadowOf(background).createdFromResId

    @Test
    fun opensOnThisMonthWithDayTotalsTodayMarkedAndTodaysRecords() {
        val activity = open()
        assertEquals("消费日历", activity.text(R.id.tvTitle))
        val (blanks, cells) = assertMonth(activity, today)

        fun spending(day: Int) = cells[blanks + day - 1].findViewById<TextView>(R.id.tvSpending)!!
        // Only the day's expenses count, shown without decimals: 12.6 appears as ¥13. The 500.0
        // income and last year's 30.0 on the same date are left out.
        assertEquals("¥13", spending(otherDay).text.toString())
        // A day with only income shows no spending label at all.
        assertEquals(View.GONE, spending(incomeOnlyDay).visibility)
        val todayCell = cells[blanks + todayNumber - 1].findViewById<TextView>(R.id.tvDay)!!
        assertEquals(activity.getColor(R.color.colorPrimary), todayCell.currentTextColor)
        assertEquals(R.drawable.bg_calendar_today, todayCell.backgroundRes())

        // With nothing tapped, the panel shows today: one 8.50 expense at 12:05, in red with a
        // minus sign.
        assertEquals("支出: ¥8.50", activity.text(R.id.tvDailySpending))
        val record = activity.rows(R.id.rvDailyRecords) { it.size == 1 }.single()
        assertEquals(
            listOf("午饭", "食品", "12:05", "-¥8.50"),
            listOf(R.id.tvRecordTitle, R.id.tvRecordCategory, R.id.tvRecordTime, R.id.tvRecordAmount).map { record.text(it) },
        )
        assertEquals(Color.parseColor("#F44336"), record.findViewById<TextView>(R.id.tvRecordAmount)!!.currentTextColor)
    }

    @Test
    fun tappingADayMarksItAndListsItsRecordsWithoutIncomeInTheTotal() {
        val activity = open()
        val (blanks, cells) = assertMonth(activity, today)
        cells[blanks + otherDay - 1].performClick()

        val cell = activity.rows(R.id.rvCalendar)[blanks + otherDay - 1]
        assertEquals(R.drawable.bg_calendar_selected, cell.backgroundRes())
        // The day total keeps two decimals and leaves out the income listed beside it.
        assertEquals("支出: ¥12.60", activity.text(R.id.tvDailySpending))
        val records = activity.rows(R.id.rvDailyRecords) { it.size == 2 }
        // The 9:05 expense precedes the 10:05 income, and last year's record on the same date is
        // absent.
        assertEquals(listOf("面包", "工资"), records.map { it.text(R.id.tvRecordTitle) })
        // Income shows with a plus sign in green.
        assertEquals("+¥500.00", records[1].text(R.id.tvRecordAmount))
        assertEquals(Color.parseColor("#4CAF50"), records[1].findViewById<TextView>(R.id.tvRecordAmount)!!.currentTextColor)
    }

    @Test
    fun monthButtonsRebuildTheGridAndBackCloses() {
        val activity = open()
        activity.click(R.id.btnNextMonth)
        // Setting day 1 before adding a month keeps the expected month independent of today's
        // date.
        assertMonth(activity, (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) })
        activity.click(R.id.btnPrevMonth)
        // Two steps back from next month land on last month.
        activity.click(R.id.btnPrevMonth)
        assertMonth(activity, (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) })

        activity.click(R.id.btnBack)
        assertTrue(activity.isFinishing)
    }
}
