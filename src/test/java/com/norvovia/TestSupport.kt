package com.norvovia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralalor.goods.spendingplan.data.ShoppingListDataStore
import org.robolectric.Shadows.shadowOf

/** The app's store, emptied: the singleton outlives a test. */
fun emptyStore(): ShoppingListDataStore = ShoppingListDataStore.getInstance().apply {
    clearShoppingList()
    saveSpendingRecords(emptyList())
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun Activity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

/**
 * Lays the list out and returns its rows, waiting (up to 5 s) until they pass [until]: ListAdapter
 * diffs a new list off the main thread.
 */
fun Activity.rows(id: Int, until: (List<View>) -> Boolean = { true }): List<View> {
    val list = findViewById<RecyclerView>(id)!!
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        idle()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST),
        )
        list.layout(0, 0, 720, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it)!! }
        if (until(rows) || System.currentTimeMillis() > deadline) return rows
        Thread.sleep(10)
    }
}

/** The names shown in a list of shopping rows, once they are [expected]. */
fun Activity.names(id: Int, expected: List<String>): List<String> =
    rows(id) { rows -> rows.map { it.text(R.id.tvName) } == expected }.map { it.text(R.id.tvName) }
