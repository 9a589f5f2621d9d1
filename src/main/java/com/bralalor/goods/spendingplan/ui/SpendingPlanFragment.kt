/*
 * Builds a spending-plan home screen with a three-column menu grid, a short list of unpurchased
 * shopping items and the current month's spending total. The ViewModel comes from the host
 * activity, and two LiveData observers push its item list and expense total into the views. Menu
 * entries, buttons and the stats card open ShoppingListActivity with a "filter" extra, or open
 * SpendingCalendarActivity. onResume reloads items and spending records, so each return to the
 * screen refreshes the observed data.
 */
package com.bralalor.goods.spendingplan.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralalor.goods.spendingplan.viewmodel.SpendingPlanViewModel
import com.vellevik.lib_base.base.BaseFragment
import com.norvovia.databinding.FragmentSpendingPlanBinding

/**
 * 消费计划 主页 Fragment
 *
 * 布局：FragmentSpendingPlanBinding（fragment_spending_plan.xml）
 */
class SpendingPlanFragment :
    BaseFragment<SpendingPlanViewModel, FragmentSpendingPlanBinding>() {

    companion object {
        fun newInstance(): SpendingPlanFragment = SpendingPlanFragment()
    }

    /**
     * Assigned in setupMenu; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuAdapter: SpendingMenuAdapter
    /**
     * Assigned in setupQuickShopping, which must run before the unpurchasedItems observer first
     * fires, because the observer submits lists to it.
     */
    private lateinit var quickShoppingAdapter: QuickShoppingAdapter

    override fun initViews() {
        initStatusBar()
        applyStatusBarPadding()
        setupMenu()
        setupQuickShopping()
        setupClickListeners()
    }

    override fun observeViewModel() {
        // The count uses the full list while the adapter gets at most five items, so 8 unpurchased
        // items show "待买 (8)" above 5 rows.
        viewModel.unpurchasedItems.observe(viewLifecycleOwner, Observer { items ->
            updatePendingCount(items.size)
            quickShoppingAdapter.submitList(items.take(5))
        })
        // Formats the total to two decimals, so 1234.5 becomes ¥1234.50; the decimal separator
        // follows the default locale.
        viewModel.monthExpense.observe(viewLifecycleOwner, Observer { total ->
            binding.tvMonthSpending.text = "¥${"%.2f".format(total)}"
        })
    }

    override val viewModelClass: Class<SpendingPlanViewModel>
        get() = SpendingPlanViewModel::class.java

    /**
     * Scoping to the activity's store lets the ViewModel outlive this fragment's view and be
     * shared with other fragments that use the same activity store.
     */
    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = requireActivity()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSpendingPlanBinding {
        // attachToParent is false because the fragment framework adds the returned view itself.
        return FragmentSpendingPlanBinding.inflate(inflater, container, false)
    }

    // ========== 菜单 ==========

    fun setupMenu() {
        val menuItems = listOf(
            MenuItem("已购清单", android.R.drawable.ic_menu_save) { openPurchasedList() },
            MenuItem("待买清单", android.R.drawable.ic_menu_edit) { openPendingList() },
            MenuItem("消费日历", android.R.drawable.ic_menu_my_calendar) { openCalendar() }
        )
        // The adapter only invokes the tapped item's own lambda, so every menu action is defined
        // in the MenuItem list above.
        menuAdapter = SpendingMenuAdapter { menuItem -> menuItem.onClick() }
        binding.rvMenu.apply {
            // A span count of 3 fits the three menu items into one row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = menuAdapter
        }
        menuAdapter.submitList(menuItems)
    }

    // ========== 快速购物清单 ==========

    fun setupQuickShopping() {
        quickShoppingAdapter = QuickShoppingAdapter(
            onItemClick = { },
            onCheckClick = { item -> viewModel.updatePurchased(item.id, !item.isPurchased) }
        )
        binding.rvQuickShopping.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = quickShoppingAdapter
        }
    }

    // ========== 点击事件 ==========

    private fun setupClickListeners() {
        binding.tvViewMorePending.setOnClickListener {
            openPendingList()
        }
        binding.fabAddShopping.setOnClickListener {
            onAddShoppingClick()
        }
        binding.cardMonthlyStats.setOnClickListener {
            openCalendar()
        }
    }

    // 快速添加购物项：打开待买清单的添加对话框
    fun onAddShoppingClick() {
        val intent = Intent(requireContext(), ShoppingListActivity::class.java).apply {
            putExtra("filter", "pending")
            // The extra "add" set to true is sent together with the pending filter.
            putExtra("add", true)
        }
        startActivity(intent)
    }

    fun openPendingList() {
        val intent = Intent(requireContext(), ShoppingListActivity::class.java).apply {
            putExtra("filter", "pending")
        }
        startActivity(intent)
    }

    fun openPurchasedList() {
        val intent = Intent(requireContext(), ShoppingListActivity::class.java).apply {
            putExtra("filter", "purchased")
        }
        startActivity(intent)
    }

    fun openCalendar() {
        startActivity(Intent(requireContext(), SpendingCalendarActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // 每次返回时刷新数据
        viewModel.loadShoppingItems()
        // Runs on every resume, so changes made in the opened activities show up when the user
        // comes back.
        viewModel.loadSpendingRecords()
    }

    // ========== 状态更新 ==========

    fun updatePendingCount(count: Int) {
        binding.tvPendingCount.text = "待买 ($count)"
        // The empty label and the list always get opposite visibilities.
        binding.tvEmptyPending.visibility = if (count == 0) View.VISIBLE else View.GONE
        binding.rvQuickShopping.visibility = if (count == 0) View.GONE else View.VISIBLE
    }

    private fun applyStatusBarPadding() {
        // getIdentifier returns 0 when the platform has no such dimen, which selects the fallback
        // branch.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The fallback is 24dp in pixels, for example 72px at density 3.0.
        val statusBarHeight = if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            (24 * resources.displayMetrics.density).toInt()
        }
        // Only top padding is applied, and any left, right or bottom padding is reset to 0.
        binding.titleBar.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Because onClick is a lambda, equality between two MenuItem values depends on whether they
     * hold the same function instance.
     */
    data class MenuItem(
        val titleText: String,
        val iconResId: Int,
        val onClick: () -> Unit
    )
}
