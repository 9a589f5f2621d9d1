/*
 * Shows one half of a shopping list, either pending or purchased items as chosen by the "filter"
 * intent extra, and lets the user add, edit, tick and delete items through SpendingPlanViewModel.
 * initView wires views and listeners, then initData starts the loads and observes filteredItems.
 * Each emission is narrowed by isPurchased and then fed to the adapter, the empty-state views and
 * the totals. The category buttons and the search box push their filters into the view model
 * instead of filtering here. Add and edit share one dialog that builds or copies a ShoppingItem
 * and hands it to the view model, so the list changes only through the observer.
 */
package com.bralalor.goods.spendingplan.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.bralalor.goods.spendingplan.viewmodel.SpendingPlanViewModel
import com.vellevik.lib_base.base.BaseActivity
import com.norvovia.databinding.ActivityShoppingListBinding
import com.norvovia.databinding.DialogShoppingItemBinding

/**
 * 购物清单界面
 */
class ShoppingListActivity : BaseActivity<SpendingPlanViewModel, ActivityShoppingListBinding>() {

    override fun createBinding(): ActivityShoppingListBinding {
        return ActivityShoppingListBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<SpendingPlanViewModel> {
        return SpendingPlanViewModel::class.java
    }

    private lateinit var shoppingAdapter: ShoppingListAdapter
    private var editingItem: ShoppingItem? = null
    /**
     * Any value other than "pending" or "purchased" shows every item under the generic title, with
     * adding, editing and ticking still enabled.
     */
    private var statusFilter: String = "pending" // "pending" 或 "purchased"

    public override fun initView() {
        // 从 Intent 获取筛选类型
        statusFilter = intent.getStringExtra("filter") ?: "pending"
        
        // 顶部安全区域适配 - 手动添加状态栏高度的内边距
        applyStatusBarPadding()
        
        setupHeader()
        setupSearch()
        setupCategoryFilter()
        // shoppingAdapter is lateinit and is read by the filteredItems observer, so this must run
        // before the first emission.
        setupRecyclerView()
        setupRefresh()
        setupAddButtons()
        // The "add" extra opens the add dialog straight away, on top of the freshly wired screen.
        if (intent.getBooleanExtra("add", false)) {
            showAddItemDialog()
        }
        
        // 根据状态调整UI
        if (statusFilter == "purchased") {
            // The search button is already hidden in setupHeader, and setupAddButtons hides the
            // add buttons too, so purchased mode leaves no way to filter or add.
            binding.scrollCategory.visibility = View.GONE
            binding.cardSearch.visibility = View.GONE
            binding.fabAdd.visibility = View.GONE
        }
    }

    /**
     * 设置顶部栏
     */
    private fun setupHeader() {
        // 设置标题
        binding.tvTitle.text = when (statusFilter) {
            "pending" -> "待买清单"
            "purchased" -> "已购清单"
            else -> "购物清单"
        }
        
        // 返回按钮
        binding.btnBack.setOnClickListener { finish() }
        
        // 搜索按钮（已购清单隐藏）
        binding.btnSearch.visibility = if (statusFilter == "purchased") View.GONE else View.VISIBLE
        // In purchased mode this listener is still set, but the button is GONE, so it never fires.
        binding.btnSearch.setOnClickListener { toggleSearchCard() }
    }
    
    /**
     * 应用状态栏内边距 - 确保内容不被状态栏遮挡
     */
    private fun applyStatusBarPadding() {
        // 获取状态栏高度
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // When the platform dimension is missing, 24 dp is converted by screen density; at density
        // 2.75 that gives 66 px.
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            (24 * resources.displayMetrics.density).toInt()
        }
        
        // This replaces all four paddings, so any left, right or bottom padding from the layout is
        // reset to 0.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * 设置刷新
     */
    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadShoppingItems()
            // The spinner stops as soon as the load is requested, without waiting for data; new
            // items arrive later through the filteredItems observer.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun initData() {
        viewModel.loadShoppingItems()
        // Ticking and deleting rewrite the stored records, so they are read first.
        viewModel.loadSpendingRecords()
        // The list after the category and keyword filters. Each emission is split again by
        // isPurchased, so checking an item moves it off this screen's list.
        viewModel.filteredItems.observe(this) { items ->
            // 根据状态筛选
            val filteredItems = when (statusFilter) {
                "pending" -> items.filter { !it.isPurchased }
                "purchased" -> items.filter { it.isPurchased }
                else -> items
            }
            shoppingAdapter.submitList(filteredItems)
            updateEmptyState(filteredItems.isEmpty())
            // The totals are computed from the narrowed list, not from the full emission.
            updateTotals(filteredItems)
        }
    }

    /**
     * 设置分类过滤
     */
    private fun setupCategoryFilter() {
        // An unknown checked id, including -1 when the group is cleared, falls back to "全部" and
        // resets the category filter.
        binding.radioGroupFilter.setOnCheckedChangeListener { _, checkedId ->
            val category = when (checkedId) {
                binding.rbFilterAll.id -> "全部"
                binding.rbFilterFood.id -> "食品"
                binding.rbFilterDaily.id -> "日用品"
                binding.rbFilterClothes.id -> "服装"
                binding.rbFilterDigital.id -> "数码"
                binding.rbFilterOther.id -> "其他"
                else -> "全部"
            }
            viewModel.setCategory(category)
        }
    }

    /**
     * 设置添加按钮
     */
    private fun setupAddButtons() {
        if (statusFilter == "purchased") {
            binding.fabAdd.visibility = View.GONE
            binding.btnAddFirst.visibility = View.GONE
            // Returning here means neither button ever gets a click listener in purchased mode.
            return
        }
        
        binding.fabAdd.setOnClickListener {
            editingItem = null
            showAddItemDialog()
        }
        
        binding.btnAddFirst.setOnClickListener {
            editingItem = null
            showAddItemDialog()
        }
    }

    private fun setupRecyclerView() {
        shoppingAdapter = ShoppingListAdapter(
            onItemClick = { item ->
                if (statusFilter != "purchased") {
                    // In purchased mode, clicks and checkbox taps are ignored, but delete still
                    // works in both modes.
                    showEditItemDialog(item)
                }
            },
            onItemCheck = { item ->
                if (statusFilter != "purchased") {
                    // This flips the stored flag; in pending mode the next emission drops the item
                    // from this list.
                    viewModel.updatePurchased(item.id, !item.isPurchased)
                }
            },
            onItemDelete = { item ->
                showDeleteConfirm(item)
            }
        )

        binding.rvShoppingList.apply {
            layoutManager = LinearLayoutManager(this@ShoppingListActivity)
            adapter = shoppingAdapter
        }
    }

    /**
     * 设置搜索功能
     */
    private fun setupSearch() {
        // 清除搜索按钮
        binding.btnClearSearch.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty keyword, which resets the
            // view-model filter and hides this button.
            binding.etSearch.text?.clear()
        }
        
        // 搜索文本变化 - 实时过滤
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty keyword.
                val keyword = s?.toString() ?: ""
                // 显示/隐藏清除按钮
                binding.btnClearSearch.visibility = if (keyword.isNotEmpty()) View.VISIBLE else View.GONE
                // 执行过滤
                viewModel.setKeyword(keyword)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 切换搜索卡片显示
     */
    private fun toggleSearchCard() {
        // Only VISIBLE counts as shown, so an INVISIBLE card is made VISIBLE on the next tap.
        val isVisible = binding.cardSearch.visibility == View.VISIBLE
        binding.cardSearch.visibility = if (isVisible) View.GONE else View.VISIBLE
        
        if (!isVisible) {
            // 展开时自动聚焦搜索框
            binding.etSearch.requestFocus()
        }
    }

    /**
     * 更新空状态
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.layoutEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // The list and the empty layout are always shown as opposites.
        binding.rvShoppingList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // 如果是已购清单，隐藏添加按钮
        if (statusFilter == "purchased") {
            // This runs on every emission, so the first-add button stays hidden in purchased mode.
            binding.btnAddFirst.visibility = View.GONE
        }
    }

    /**
     * 更新合计
     */
    private fun updateTotals(items: List<ShoppingItem>) {
        // 只计算待购买的
        val pendingItems = items.filter { !it.isPurchased }
        // Only unpurchased items count. For example, price 3.5 × quantity 2 plus 10.0 × 1 gives
        // "¥17.00" and "共 3 件". In purchased mode this is always ¥0.00.
        val totalPrice = pendingItems.sumOf { it.price * it.quantity }
        val totalCount = pendingItems.sumOf { it.quantity }

        // String.format uses the default locale here, so some locales show a comma as the decimal
        // separator.
        binding.tvTotalPrice.text = "¥%.2f".format(totalPrice)
        binding.tvItemCount.text = "共 $totalCount 件"
    }

    /**
     * 显示添加物品对话框
     */
    private fun showAddItemDialog() {
        showItemDialog(null)
    }

    /**
     * 显示编辑物品对话框
     */
    private fun showEditItemDialog(item: ShoppingItem) {
        editingItem = item
        showItemDialog(item)
    }

    /**
     * 显示物品对话框（添加/编辑）
     */
    private fun showItemDialog(item: ShoppingItem?) {
        // The local binding below shadows the activity binding, so every binding reference in this
        // method means the dialog's views.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogShoppingItemBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // The width is 90% of the screen, for example 972 px on a 1080 px display.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 填充数据（编辑模式）
        item?.let {
            binding.tvDialogTitle.text = "编辑购物项"
            binding.etItemName.setText(it.name)
            binding.etItemQuantity.setText(it.quantity.toString())
            // A Double prints with its fraction, so 12.0 pre-fills as "12.0".
            binding.etItemPrice.setText(it.price.toString())
            binding.etItemCategory.setText(it.category)
        } ?: run {
            binding.tvDialogTitle.text = "添加购物项"
        }

        // 分类标签选择
        val tagMap = mapOf(
            binding.tvTagFood to "食品",
            binding.tvTagDaily to "日用品",
            binding.tvTagClothes to "服装",
            binding.tvTagDigital to "数码",
            binding.tvTagOther to "其他"
        )
        tagMap.forEach { (tag, category) ->
            tag.setOnClickListener {
                // Tags only fill the category field, which the user can still edit freely.
                binding.etItemCategory.setText(category)
            }
        }

        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.btnConfirm.setOnClickListener {
            val name = binding.etItemName.text?.toString()?.trim() ?: ""
            // Blank or non-integer input such as "2.5" becomes 1. Unparseable price text becomes
            // 0.0, and negative numbers pass through.
            val quantity = binding.etItemQuantity.text?.toString()?.toIntOrNull() ?: 1
            val price = binding.etItemPrice.text?.toString()?.toDoubleOrNull() ?: 0.0
            // A blank field stores the category "其他".
            val category = binding.etItemCategory.text?.toString()?.trim().orEmpty().ifEmpty { "其他" }

            // An empty name shows an error and leaves the dialog open with its input intact.
            if (name.isEmpty()) {
                binding.etItemName.error = "请输入商品名称"
                return@setOnClickListener
            }

            if (item != null) {
                // copy keeps the original id and isPurchased, so editing never changes an item's
                // purchase state.
                viewModel.updateItem(item.copy(name = name, quantity = quantity, price = price, category = category))
            } else {
                viewModel.addItem(
                    ShoppingItem(
                        id = System.currentTimeMillis(),
                        name = name,
                        quantity = quantity,
                        price = price,
                        category = category
                    )
                )
            }
            // The dialog closes only after a valid save was handed to the view model.
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 显示删除确认
     */
    private fun showDeleteConfirm(item: ShoppingItem) {
        // The item is removed by id only when the user taps "删除"; "取消" just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle("确认删除")
            .setMessage("确定要删除「${item.name}」吗？")
            .setPositiveButton("删除") { _, _ ->
                viewModel.removeItem(item.id)
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
