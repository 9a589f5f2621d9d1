/*
 * Launches MainActivity on an emptied store and checks the home's empty state: 0 pending items
 * with the empty label visible, a ¥0.00 month total, and the three menu titles in order.
 */
package com.norvovia

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsTheSpendingPlanHome() {
        emptyStore()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("待买 (0)", activity.text(R.id.tvPendingCount))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmptyPending)!!.visibility)
        assertEquals("¥0.00", activity.text(R.id.tvMonthSpending))
        val titles = activity.rows(R.id.rvMenu) { it.size == 3 }.map { it.text(R.id.tvTitle) }
        assertEquals(listOf("已购清单", "待买清单", "消费日历"), titles)
    }
}
