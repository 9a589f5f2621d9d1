/*
 * Checks that ShoppingListDataStore keeps lists across store instances and reads unusable stored
 * JSON as empty lists, using Robolectric's application for SharedPreferences.
 */
package com.bralalor.goods.spendingplan.data

import android.content.Context
import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.bralalor.goods.spendingplan.bean.SpendingRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShoppingListDataStoreTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun whatIsSavedIsReadBackByAnotherStore() {
        val items = listOf(ShoppingItem(1, "牛奶", 2, 3.5, "食品", isPurchased = true))
        val records = listOf(SpendingRecord(1, "牛奶", 7.0, "食品", 1_700_000_000_000, false))
        ShoppingListDataStore(context).apply {
            saveShoppingList(items)
            saveSpendingRecords(records)
        }

        // A fresh store must read the values back from preferences, not from memory kept by the
        // first one.
        val again = ShoppingListDataStore(context)
        assertEquals(items, again.loadShoppingList())
        assertEquals(records, again.loadSpendingRecords())
    }

    @Test
    fun badOrNullStoredJsonReadsAsEmpty() {
        // Writes the raw values directly under the store's preference file and keys; commit()
        // finishes the write before the store reads it.
        context.getSharedPreferences("spending_plan_prefs", Context.MODE_PRIVATE).edit()
            .putString("shopping_list", "{not json")
            .putString("spending_records", "null")
            .commit()

        val store = ShoppingListDataStore(context)
        // Malformed JSON and a JSON null both have to come back as an empty list rather than
        // throwing or giving null.
        assertEquals(emptyList<ShoppingItem>(), store.loadShoppingList())
        assertEquals(emptyList<SpendingRecord>(), store.loadSpendingRecords())
    }
}
