/*
 * Drives ShoppingListActivity under Robolectric against a store filled before each test with two
 * pending items and one purchased item that already has its spending record. Each test opens the
 * activity with a pending or purchased filter extra and acts on rows, dialogs and buttons. It then
 * checks both what is shown and what the store holds afterwards.
 */
package com.bralalor.goods.spendingplan.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.bralalor.goods.spendingplan.data.ShoppingListDataStore
import com.norvovia.R
import com.norvovia.click
import com.norvovia.emptyStore
import com.norvovia.names
import com.norvovia.rows
import com.norvovia.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShoppingListActivityTest {
    private lateinit var store: ShoppingListDataStore

    private val milk = ShoppingItem(1, "牛奶", 4, 3.5, "食品")
    private val tissue = ShoppingItem(2, "纸巾", 1, 2.0, "日用品")
    private val shirt = ShoppingItem(3, "衬衫", 1, 99.0, "服装", isPurchased = true)

    @Before
    fun fillTheStore() {
        // The shirt's record shares id 3 with the shirt, matching how a purchased item's record is
        // tied to it.
        store = emptyStore()
        store.saveShoppingList(listOf(milk, tissue, shirt))
        store.saveSpendingRecords(listOf(SpendingRecord(3, "衬衫", 99.0, "服装", System.currentTimeMillis(), false)))
    }

    /**
     * setup() runs the activity through its start-up lifecycle, so the list is bound before the
     * test reads it.
     */
    private fun open(filter: String) = Robolectric.buildActivity(
        ShoppingListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ShoppingListActivity::class.java).putExtra("filter", filter),
    ).setup().get()

    private fun Dialog.field(id: Int) = findViewById<EditText>(id)!!

    private fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun pendingListShowsItsItemsAndTotals() {
        val activity = open("pending")
        assertEquals("待买清单", activity.text(R.id.tvTitle))
        assertEquals(listOf("牛奶", "纸巾"), activity.names(R.id.rvShoppingList, listOf("牛奶", "纸巾")))
        // The total is quantity times price over the pending rows: 4 × 3.5 + 1 × 2.0 = 16.00. The
        // count sums quantities: 4 + 1 = 5.
        assertEquals("¥16.00", activity.text(R.id.tvTotalPrice))
        assertEquals("共 5 件", activity.text(R.id.tvItemCount))
    }

    @Test
    fun purchasedListIsReadOnly() {
        val activity = open("purchased")
        assertEquals("已购清单", activity.text(R.id.tvTitle))
        val rows = activity.rows(R.id.rvShoppingList) { it.size == 1 }
        assertEquals("衬衫", rows.single().text(R.id.tvName))
        // The purchased view shows ¥0.00 even though the shirt cost 99.0.
        assertEquals("¥0.00", activity.text(R.id.tvTotalPrice))
        for (id in listOf(R.id.btnSearch, R.id.cardSearch, R.id.scrollCategory, R.id.fabAdd)) {
            assertEquals(View.GONE, activity.findViewById<View>(id)!!.visibility)
        }
        // Neither tapping the row nor its checkbox may open a dialog or clear the purchased flag
        // here.
        rows.single().performClick()
        rows.single().findViewById<View>(R.id.cbPurchased)!!.performClick()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertTrue(store.loadShoppingList().first { it.id == 3L }.isPurchased)
    }

    @Test
    fun emptyListOffersItsAddButton() {
        // With the list cleared, the pending view is empty and shows the empty layout with its own
        // add button.
        store.clearShoppingList()
        val activity = open("pending")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutEmpty)!!.visibility)
        activity.click(R.id.btnAddFirst)
        assertEquals("添加购物项", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDialogTitle)!!.text.toString())
    }

    @Test
    fun addDialogNeedsANameAndTakesATagOrOther() {
        val activity = open("pending")
        activity.click(R.id.fabAdd)
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming with an empty name must keep the dialog open and put an error on the name
        // field.
        dialog.click(R.id.btnConfirm)
        assertTrue(dialog.isShowing)
        assertEquals("请输入商品名称", dialog.field(R.id.etItemName).error.toString())

        dialog.field(R.id.etItemName).setText("面包")
        dialog.field(R.id.etItemQuantity).setText("2")
        dialog.field(R.id.etItemPrice).setText("6.5")
        // The food tag fills the category, so the stored category is the food one.
        dialog.click(R.id.tvTagFood)
        dialog.click(R.id.btnConfirm)
        assertFalse(dialog.isShowing)

        activity.click(R.id.fabAdd)
        ShadowDialog.getLatestDialog().apply {
            field(R.id.etItemName).setText("电池")
            // A blank category, no quantity and no price store as the other category, quantity 1
            // and price 0.0.
            field(R.id.etItemCategory).setText("  ")
            click(R.id.btnConfirm)
        }

        assertEquals(listOf("牛奶", "纸巾", "面包", "电池"), activity.names(R.id.rvShoppingList, listOf("牛奶", "纸巾", "面包", "电池")))
        val added = store.loadShoppingList().drop(3)
        assertEquals(listOf(listOf<Any>("面包", 2, 6.5, "食品"), listOf<Any>("电池", 1, 0.0, "其他")), added.map { listOf(it.name, it.quantity, it.price, it.category) })
    }

    @Test
    fun tappingARowEditsIt() {
        val activity = open("pending")
        activity.rows(R.id.rvShoppingList) { it.size == 2 }[0].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("编辑购物项", dialog.findViewById<TextView>(R.id.tvDialogTitle)!!.text.toString())
        // The edit dialog is prefilled from the tapped item, here milk's quantity 4.
        assertEquals("4", dialog.field(R.id.etItemQuantity).text.toString())
        dialog.field(R.id.etItemName).setText("酸奶")
        dialog.click(R.id.btnConfirm)

        assertEquals(listOf("酸奶", "纸巾"), activity.names(R.id.rvShoppingList, listOf("酸奶", "纸巾")))
        // Only the name changes; id, quantity, price, category and position in the stored list
        // stay as they were.
        assertEquals(milk.copy(name = "酸奶"), store.loadShoppingList()[0])
    }

    @Test
    fun tickingMovesARowToPurchasedAndDeletingAfterConfirmDropsItsRecord() {
        val pending = open("pending")
        // Ticking milk adds a spending record of 4 × 3.5 = 14.0 after the existing one and moves
        // milk out of the pending view.
        pending.rows(R.id.rvShoppingList) { it.size == 2 }[0].findViewById<View>(R.id.cbPurchased)!!.performClick()
        assertEquals(listOf("纸巾"), pending.names(R.id.rvShoppingList, listOf("纸巾")))
        assertEquals(listOf("衬衫" to 99.0, "牛奶" to 14.0), store.loadSpendingRecords().map { it.itemName to it.amount })

        val purchased = open("purchased")
        // In the purchased view milk now comes first, and a long press asks for confirmation
        // before deleting.
        purchased.rows(R.id.rvShoppingList) { it.size == 2 }[0].performLongClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确认删除", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertEquals(listOf("衬衫"), purchased.names(R.id.rvShoppingList, listOf("衬衫")))
        // Deleting milk also removes its record with id 1, leaving items 2 and 3.
        assertEquals(listOf("衬衫"), store.loadSpendingRecords().map { it.itemName })
        assertEquals(listOf(2L, 3L), store.loadShoppingList().map { it.id })
    }

    @Test
    fun categoryAndSearchNarrowTheList() {
        val activity = open("pending")
        // rbFilterDaily keeps only the tissue, the one item in that category.
        activity.click(R.id.rbFilterDaily)
        assertEquals(listOf("纸巾"), activity.names(R.id.rvShoppingList, listOf("纸巾")))
        activity.click(R.id.rbFilterAll)

        activity.click(R.id.btnSearch)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardSearch)!!.visibility)
        // The search matches a character inside the name, so only milk remains.
        activity.findViewById<EditText>(R.id.etSearch)!!.setText("奶")
        assertEquals(listOf("牛奶"), activity.names(R.id.rvShoppingList, listOf("牛奶")))
        activity.click(R.id.btnClearSearch)
        assertEquals("", activity.text(R.id.etSearch))
        assertEquals(listOf("牛奶", "纸巾"), activity.names(R.id.rvShoppingList, listOf("牛奶", "纸巾")))
    }

    @Test
    fun pullToRefreshReloadsAndBackCloses() {
        val activity = open("pending")
        // The store changes after the activity opened, so the list shows only the tissue if the
        // refresh reloads from the store.
        store.saveShoppingList(listOf(tissue))
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads the private
        // mListener field to trigger a refresh without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(listOf("纸巾"), activity.names(R.id.rvShoppingList, listOf("纸巾")))

        activity.click(R.id.btnBack)
        assertTrue(activity.isFinishing)
    }
}
