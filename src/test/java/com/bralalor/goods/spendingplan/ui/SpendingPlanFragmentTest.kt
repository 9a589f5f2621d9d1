/*
 * Robolectric tests of the home screen that MainActivity shows for the spending plan. They run
 * against the ShoppingListDataStore singleton. Each test empties the store in @Before, seeds it
 * directly, and then builds MainActivity, so the home reads the seeded data on setup. Views are
 * read through the TestSupport helpers. Those helpers idle the main looper and wait for the list
 * adapter's background diff. Navigation is checked from the intents Robolectric records as
 * started. Only the add-button test actually builds the target screen.
 */
package com.bralalor.goods.spendingplan.ui

import android.view.View
import android.widget.EditText
import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.bralalor.goods.spendingplan.data.ShoppingListDataStore
import com.norvovia.MainActivity
import com.norvovia.R
import com.norvovia.click
import com.norvovia.emptyStore
import com.norvovia.names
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SpendingPlanFragmentTest {
    private lateinit var store: ShoppingListDataStore

    @Before
    fun emptyTheStore() {
        store = emptyStore()
    }

    /**
     * setup runs MainActivity through create, start and resume, and this returns the controller so
     * a test can later pause and resume the same activity.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun showsFirstFivePendingItemsAndThisMonthsSpending() {
        // Six pending items, each with quantity n and unit price 2.5, plus one item already
        // purchased. The pending count is expected to be 6, and the quick list should show only
        // the first five.
        store.saveShoppingList(
            (1..6).map { ShoppingItem(it.toLong(), "物品$it", it, 2.5, "食品") } +
                ShoppingItem(7, "已买", 1, 9.0, "食品", isPurchased = true)
        )
        // An expense record dated now, so it falls in the current month and gives the ¥9.00 total.
        store.saveSpendingRecords(listOf(SpendingRecord(7, "已买", 9.0, "食品", System.currentTimeMillis(), false)))
        val activity = home().get()

        assertEquals("待买 (6)", activity.text(R.id.tvPendingCount))
        assertEquals("¥9.00", activity.text(R.id.tvMonthSpending))
        // names keeps laying out the list until its rows read exactly this list, or until five
        // seconds pass. This is needed because ListAdapter diffs off the main thread.
        assertEquals((1..5).map { "物品$it" }, activity.names(R.id.rvQuickShopping, (1..5).map { "物品$it" }))
        val row = activity.rows(R.id.rvQuickShopping)[1]
        // Row index 1 is item 2. Quantity 2 shows as x2, and the price 2.5 is shown as is, unlike
        // the two-decimal month total.
        assertEquals("x2", row.text(R.id.tvQuantity))
        assertEquals("¥2.5", row.text(R.id.tvPrice))
        // The empty-pending label is hidden once any pending item exists.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvEmptyPending)!!.visibility)
    }

    @Test
    fun tickingAnItemBuysItAndAddsItsSpending() {
        store.saveShoppingList(listOf(ShoppingItem(1, "牛奶", 4, 12.5, "食品"), ShoppingItem(2, "纸巾", 1, 3.0, "日用品")))
        val activity = home().get()

        // Ticking the first row's checkbox buys the milk item: quantity 4 × price 12.5 gives the
        // ¥50.00 expected below.
        activity.rows(R.id.rvQuickShopping) { it.size == 2 }[0].findViewById<View>(R.id.cbPurchased)!!.performClick()

        assertEquals("待买 (1)", activity.text(R.id.tvPendingCount))
        assertEquals("¥50.00", activity.text(R.id.tvMonthSpending))
        assertEquals(listOf("纸巾"), activity.names(R.id.rvQuickShopping, listOf("纸巾")))
        // The purchase is written through to the store, not only shown on screen.
        assertTrue(store.loadShoppingList().first { it.id == 1L }.isPurchased)
        val record = store.loadSpendingRecords().single()
        // The single record takes the item's id, its name and the total 4 × 12.5 = 50.0, and it is
        // an expense (isIncome false).
        assertEquals(listOf(1L, 50.0, "牛奶", false), listOf(record.id, record.amount, record.itemName, record.isIncome))
    }

    @Test
    fun menuLinkAndMonthCardOpenListsAndCalendar() {
        val activity = home().get()
        // Waits for all three menu rows before any is clicked.
        val menu = activity.rows(R.id.rvMenu) { it.size == 3 }
        val opened = mutableListOf<String>()
        // Pops the next started intent and notes its target's short class name with its filter
        // extra. A missing extra gives null, which string concatenation turns into "null".
        fun next() = shadowOf(activity).nextStartedActivity.let {
            opened += it.component!!.shortClassName.substringAfterLast('.') + ":" + it.getStringExtra("filter")
        }
        menu.forEach { it.performClick(); next() }
        activity.click(R.id.tvViewMorePending); next()
        activity.click(R.id.cardMonthlyStats); next()

        // The menu rows open purchased, pending and the calendar, in that order. The view-more
        // link repeats pending, and the month card repeats the calendar.
        assertEquals(
            listOf(
                "ShoppingListActivity:purchased", "ShoppingListActivity:pending", "SpendingCalendarActivity:null",
                "ShoppingListActivity:pending", "SpendingCalendarActivity:null",
            ),
            opened,
        )
    }

    @Test
    fun addButtonAddsThroughTheListDialogAndHomeReloadsOnReturn() {
        val controller = home()
        // The add button starts the list screen. That screen is then built from the recorded
        // intent, and on setup it opens its add dialog.
        controller.get().click(R.id.fabAddShopping)
        val intent = shadowOf(controller.get()).nextStartedActivity
        val list = Robolectric.buildActivity(ShoppingListActivity::class.java, intent).setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("添加购物项", dialog.findViewById<android.widget.TextView>(R.id.tvDialogTitle)!!.text.toString())
        dialog.findViewById<EditText>(R.id.etItemName)!!.setText("面包")
        // Confirming with only a name filled in adds the item to the shared store.
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        list.finish()
        // Pausing and resuming the same home activity makes it reload from the store, so the new
        // item shows without rebuilding the activity.
        controller.pause().resume()

        assertEquals("待买 (1)", controller.get().text(R.id.tvPendingCount))
        assertEquals(listOf("面包"), controller.get().names(R.id.rvQuickShopping, listOf("面包")))
    }
}
