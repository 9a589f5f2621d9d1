/*
 * Robolectric tests of SpendingPlanViewModel, covering keyword and category filtering, monthly
 * income and expense totals, and the link between buying an item and its spending record. Each
 * test empties the shared store before constructing a fresh view model, so no items or records
 * carry over between tests. The tests call the view model's mutators and read its LiveData values
 * right after each call.
 */
package com.bralalor.goods.spendingplan.viewmodel

import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.norvovia.emptyStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SpendingPlanViewModelTest {
    private lateinit var viewModel: SpendingPlanViewModel

    @Before
    fun newViewModel() {
        // Emptied before the view model is built, so it starts with no items or records.
        emptyStore()
        viewModel = SpendingPlanViewModel()
    }

    @Test
    fun categoryAndKeywordFilterTogetherIgnoringCase() {
        // An active observer keeps filteredItems updating as the items, keyword and category
        // change.
        viewModel.filteredItems.observeForever { }
        listOf(
            ShoppingItem(1, "Milk", 1, 1.0, "食品"),
            ShoppingItem(2, "milk powder", 1, 1.0, "日用品"),
            ShoppingItem(3, "Bread", 1, 1.0, "食品"),
        ).forEach(viewModel::addItem)

        // "MILK" matches both "Milk" and "milk powder" regardless of case and of their different
        // categories.
        viewModel.setKeyword("MILK")
        assertEquals(listOf(1L, 2L), viewModel.filteredItems.value!!.map { it.id })
        // Adding the 食品 category narrows the result to item 1, so keyword and category must both
        // match.
        viewModel.setCategory("食品")
        assertEquals(listOf(1L), viewModel.filteredItems.value!!.map { it.id })
        // 全部 together with an empty keyword clears both filters, giving all three items in the
        // order they were added.
        viewModel.setCategory("全部")
        viewModel.setKeyword("")
        assertEquals(listOf(1L, 2L, 3L), viewModel.filteredItems.value!!.map { it.id })
    }

    @Test
    fun monthlyTotalsSplitIncomeAndLeaveOutOtherMonthsAndYears() {
        val now = Calendar.getInstance()
        // Shifts a clone of now by the given field, so now itself stays the current moment for the
        // other records.
        fun at(field: Int, amount: Int) = (now.clone() as Calendar).apply { add(field, amount) }.timeInMillis
        listOf(
            SpendingRecord(1, "午饭", 20.0, "食品", now.timeInMillis, false),
            SpendingRecord(2, "工资", 500.0, "其他", now.timeInMillis, true),
            SpendingRecord(3, "去年同月", 7.0, "食品", at(Calendar.YEAR, -1), false),
            SpendingRecord(4, "上月", 9.0, "食品", at(Calendar.MONTH, -1), false),
        ).forEach(viewModel::addSpendingRecord)

        // Only record 1 counts as expense. Record 2 is income, record 3 is the same month last
        // year and record 4 is last month, so both month and year must match.
        assertEquals(20.0, viewModel.monthExpense.value!!, 0.001)
        assertEquals(500.0, viewModel.monthIncome.value!!, 0.001)
    }

    @Test
    fun onlyBuyingAddsARecordAndOnlyAPurchasedItemTakesItsRecordAlong() {
        viewModel.addItem(ShoppingItem(1, "牛奶", 2, 3.0, "食品"))
        viewModel.addItem(ShoppingItem(2, "纸巾", 1, 2.0, "日用品"))
        // Buying item 1 adds one record under the item's id for quantity × price = 2 × 3.0 = 6.0.
        // Marking item 2 not purchased adds nothing.
        viewModel.updatePurchased(1, true)
        viewModel.updatePurchased(2, false)
        assertEquals(listOf(1L to 6.0), viewModel.spendingRecords.value!!.map { it.id to it.amount })

        // Removing the never-bought item 2 keeps item 1's record. Removing item 1 drops its record
        // and brings the month expense back to 0.
        viewModel.removeItem(2)
        assertEquals(1, viewModel.spendingRecords.value!!.size)
        viewModel.removeItem(1)
        assertEquals(emptyList<SpendingRecord>(), viewModel.spendingRecords.value)
        assertEquals(0.0, viewModel.monthExpense.value!!, 0.001)
    }

    @Test
    fun unbuyingTakesBackTheRecordSoBuyingAgainCountsOnce() {
        viewModel.addItem(ShoppingItem(1, "牛奶", 2, 3.0, "食品"))
        viewModel.updatePurchased(1, true)
        // Un-buying removes the record added by the purchase, taking the month expense back to 0.
        viewModel.updatePurchased(1, false)
        assertEquals(0.0, viewModel.monthExpense.value!!, 0.001)
        viewModel.updatePurchased(1, true)
        // A second buy of an item already marked purchased adds no record, leaving a single 6.0.
        viewModel.updatePurchased(1, true)
        assertEquals(listOf(1L to 6.0), viewModel.spendingRecords.value!!.map { it.id to it.amount })
        assertEquals(6.0, viewModel.monthExpense.value!!, 0.001)
    }
}
