/*
 * Holds the shopping list, notes and spending records as LiveData for the UI and keeps derived
 * views in sync. Each shopping-list edit replaces the whole list, saves it through
 * ShoppingListDataStore and then rebuilds the unpurchased list, while a MediatorLiveData refilters
 * whenever items, keyword or category change. Purchase changes and deletions of purchased items
 * add or remove a spending record keyed by the item id. Each record change saves the records and
 * recomputes this month's totals. The load methods should run first, since every edit starts from
 * the list currently held.
 */
package com.bralalor.goods.spendingplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.bralalor.goods.spendingplan.bean.ShoppingNote
import com.bralalor.goods.spendingplan.bean.SpendingRecord
import com.bralalor.goods.spendingplan.data.ShoppingListDataStore
import com.vellevik.lib_base.base.BaseViewModel
import java.util.Calendar

class SpendingPlanViewModel : BaseViewModel() {
    /**
     * Every load and save of items and records in this class goes through this store; notes are
     * never persisted.
     */
    private val shoppingListStore = ShoppingListDataStore.getInstance()
    
    // 购物清单数据
    private val _shoppingItems = MutableLiveData<List<ShoppingItem>>(emptyList())
    val shoppingItems: LiveData<List<ShoppingItem>> = _shoppingItems
    
    // 独立维护"未购买"数据
    private val _unpurchasedItems = MutableLiveData<List<ShoppingItem>>(emptyList())
    /**
     * Not derived automatically: it changes only when refreshUnpurchasedItems runs, so each method
     * that replaces _shoppingItems calls it afterwards.
     */
    val unpurchasedItems: LiveData<List<ShoppingItem>> = _unpurchasedItems
    
    // 筛选条件
    private val _keyword = MutableLiveData<String>("")
    val keyword: LiveData<String> = _keyword
    
    /**
     * 全部 means no category filter; applyFilters compares against the same literal, so both must
     * stay identical.
     */
    private val _category = MutableLiveData<String>("全部")
    val category: LiveData<String> = _category
    
    // 过滤后的数据
    private val _filteredItems = MediatorLiveData<List<ShoppingItem>>()
    val filteredItems: MediatorLiveData<List<ShoppingItem>> = _filteredItems
    
    // 备忘录数据
    private val _notes = MutableLiveData<List<ShoppingNote>>(emptyList())
    val notes: LiveData<List<ShoppingNote>> = _notes

    /**
     * Starts at the view model's creation time and changes only through setTimestamp.
     */
    private val _timestamp =MutableLiveData<Long>(System.currentTimeMillis())
    val timestamp: LiveData<Long> = _timestamp
    
    // 本月支付金额（花销）
    private val _monthExpense = MutableLiveData<Double>(0.0)
    val monthExpense: LiveData<Double> = _monthExpense
    
    // 本月收入金额
    private val _monthIncome = MutableLiveData<Double>(0.0)
    val monthIncome: LiveData<Double> = _monthIncome
    
    // 消费记录数据
    private val _spendingRecords = MutableLiveData<List<SpendingRecord>>(emptyList())
    val spendingRecords: LiveData<List<SpendingRecord>> = _spendingRecords

    /**
     * Each source triggers a full refilter, so a change to items, keyword or category all update
     * filteredItems, but only while it has an active observer.
     */
    init {
        // 初始化过滤逻辑
        _filteredItems.addSource(_shoppingItems) {
            applyFilters()
        }
        _filteredItems.addSource(_keyword) {
            applyFilters()
        }
        _filteredItems.addSource(_category) {
            applyFilters()
        }
    }
    
    fun loadShoppingItems() {
        // 从存储加载购物清单
        val loadedItems = shoppingListStore.loadShoppingList()
        _shoppingItems.value = loadedItems
        // 刷新未购买数据
        refreshUnpurchasedItems()
    }
    
    fun loadSampleNotes() {
        // 初始化示例备忘录数据
        val sampleNotes = listOf(
            ShoppingNote(1, "双11购物清单", "1. 洗衣液\n2. 纸巾\n3. 牙膏", color = "#FFEBEE"),
            ShoppingNote(2, "超市优惠", "本周牛奶买一送一，记得购买", color = "#E8F5E9")
        )
        _notes.value = sampleNotes
    }
    
    /**
     * Totals are only derived in recalculateMonthlyTotals, so without this call they would keep
     * their previous values.
     */
    fun loadSpendingRecords() {
        // 从存储加载消费记录
        val loadedRecords = shoppingListStore.loadSpendingRecords()
        _spendingRecords.value = loadedRecords
        // 重新计算本月支出与收入
        recalculateMonthlyTotals()
    }
    
    // 保存购物清单数据
    fun saveShoppingItems() {
        _shoppingItems.value?.let {
            shoppingListStore.saveShoppingList(it)
        }
    }
    
    // 保存消费记录数据
    fun saveSpendingRecords() {
        _spendingRecords.value?.let {
            shoppingListStore.saveSpendingRecords(it)
        }
    }
    
    fun setCategory(category: String) {
        _category.value = category
    }
    
    fun setKeyword(keyword: String) {
        _keyword.value = keyword
    }
    
    fun setTimestamp(time: Long){
        _timestamp.value = time
    }

    /**
     * Category filtering runs first, then a case-insensitive substring match on the name; with
     * category 全部 and keyword "milk", an item named "Oat Milk" stays. With both at their defaults
     * the full list is published.
     */
    fun applyFilters() {
        val items = _shoppingItems.value ?: emptyList()
        val currentKeyword = _keyword.value ?: ""
        val currentCategory = _category.value ?: "全部"
        
        var filtered = items
        if (currentCategory != "全部") {
            filtered = filtered.filter { it.category == currentCategory }
        }
        if (currentKeyword.isNotEmpty()) {
            filtered = filtered.filter { it.name.contains(currentKeyword, ignoreCase = true) }
        }
        
        _filteredItems.value = filtered
    }
    
    /**
     * The item is read before the list is replaced so its old isPurchased flag decides the record
     * change. A record is added only on false to true and removed only on true to false, so
     * repeating a call adds no duplicate. An unknown id still saves the list.
     */
    fun updatePurchased(id: Long, purchased: Boolean) {
        // 查找要更新的商品
        val item = _shoppingItems.value?.find { it.id == id }
        
        // 更新购物清单
        val currentItems = _shoppingItems.value ?: emptyList()
        val updatedItems = currentItems.map { item ->
            if (item.id == id) item.copy(isPurchased = purchased) else item
        }
        _shoppingItems.value = updatedItems
        // 保存数据
        saveShoppingItems()
        // 刷新未购买数据
        refreshUnpurchasedItems()
        
        // 如果标记为已购买，添加到消费记录；取消购买则删除该记录
        if (purchased && item != null && !item.isPurchased) {
            // The record reuses the item id, which is how removeSpendingRecord finds it later;
            // price 3.5 with quantity 4 gives an amount of 14.0.
            val spendingRecord = SpendingRecord(
                id = item.id,
                itemName = item.name,
                amount = item.price * item.quantity,
                category = item.category,
                date = System.currentTimeMillis(),
                isIncome = false
            )
            addSpendingRecord(spendingRecord)
        } else if (!purchased && item != null && item.isPurchased) {
            removeSpendingRecord(id)
        }
    }
    
    fun refreshUnpurchasedItems() {
        val unpurchased = _shoppingItems.value?.filter { !it.isPurchased }
        _unpurchasedItems.value = unpurchased ?: emptyList()
    }
    
    /**
     * Swaps in the whole object by id; a purchase-state change made here does not touch spending
     * records.
     */
    fun updateItem(updatedItem: ShoppingItem) {
        val currentItems = _shoppingItems.value ?: emptyList()
        val updatedItems = currentItems.map { item ->
            if (item.id == updatedItem.id) updatedItem else item
        }
        _shoppingItems.value = updatedItems
        // 保存数据
        saveShoppingItems()
        // 刷新未购买数据
        refreshUnpurchasedItems()
    }
    
    fun addItem(newItem: ShoppingItem) {
        val currentItems = _shoppingItems.value ?: emptyList()
        val updatedItems = currentItems.toMutableList().apply { add(newItem) }
        _shoppingItems.value = updatedItems
        // 保存数据
        saveShoppingItems()
        // 刷新未购买数据
        refreshUnpurchasedItems()
    }
    
    fun addNote(newNote: ShoppingNote) {
        val currentNotes = _notes.value ?: emptyList()
        val updatedNotes = currentNotes.toMutableList().apply { add(newNote) }
        _notes.value = updatedNotes
    }
    
    /**
     * Read before filtering because afterwards the item is gone; only a purchased item has a
     * record to drop.
     */
    fun removeItem(id: Long) {
        // 查找要删除的商品
        val item = _shoppingItems.value?.find { it.id == id }
        
        // 从购物清单中删除
        val currentItems = _shoppingItems.value ?: emptyList()
        val updatedItems = currentItems.filter { item -> item.id != id }
        _shoppingItems.value = updatedItems
        // 保存数据
        saveShoppingItems()
        // 刷新未购买数据
        refreshUnpurchasedItems()
        
        // 如果是已购买的商品，从消费记录中删除
        if (item != null && item.isPurchased) {
            removeSpendingRecord(id)
        }
    }
    
    fun removeNote(id: Long) {
        val currentNotes = _notes.value ?: emptyList()
        val updatedNotes = currentNotes.filter { note -> note.id != id }
        _notes.value = updatedNotes
    }
    
    /**
     * Keeps records whose year and month both match now in the default time zone, then sums each
     * kind separately. For example, expenses of 20.0 and 5.0 plus income of 100.0 give 25.0 and
     * 100.0. An empty list gives 0.0 for both.
     */
    fun recalculateMonthlyTotals() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)

        val records = _spendingRecords.value ?: emptyList()
        val filtered = records.filter { record ->
            val c = Calendar.getInstance().apply { timeInMillis = record.date }
            c.get(Calendar.YEAR) == currentYear && c.get(Calendar.MONTH) == currentMonth
        }
        val exp = filtered.filter { !it.isIncome }.sumOf { it.amount }
        val inc = filtered.filter { it.isIncome }.sumOf { it.amount }
        _monthExpense.value = exp
        _monthIncome.value = inc
    }

    fun addSpendingRecord(record: SpendingRecord) {
        val current = _spendingRecords.value ?: emptyList()
        val updated = current.toMutableList().apply { add(record) }
        _spendingRecords.value = updated
        saveSpendingRecords()
        recalculateMonthlyTotals()
    }

    fun removeSpendingRecord(id: Long) {
        // With no list held this returns before saving or recomputing; otherwise every record with
        // this id is dropped.
        val currentRecords = _spendingRecords.value ?: return

        // 过滤掉要删除的记录
        val updatedRecords = currentRecords.filter { it.id != id }
        _spendingRecords.value = updatedRecords
        // 保存数据
        saveSpendingRecords()
        // 重新计算本月支出与收入
        recalculateMonthlyTotals()
    }
}
