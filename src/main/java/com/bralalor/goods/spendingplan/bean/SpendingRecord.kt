package com.bralalor.goods.spendingplan.bean

/**
 * One expense or income. date is epoch milliseconds.
 */
data class SpendingRecord(
    val id: Long,
    val itemName: String,
    val amount: Double,
    val category: String,
    val date: Long,
    val isIncome: Boolean,
)
