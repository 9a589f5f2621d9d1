package com.norvovia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsTheSpendingPlanHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("待买 (0)", activity.findViewById<TextView>(R.id.tvPendingCount)!!.text.toString())
        assertEquals("¥0.00", activity.findViewById<TextView>(R.id.tvMonthSpending)!!.text.toString())
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)!!
        val titles = (0 until menu.childCount).map { menu.getChildAt(it)!!.findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
        assertEquals(listOf("已购清单", "待买清单", "消费日历"), titles)
    }
}
