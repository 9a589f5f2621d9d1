/*
 * Leaves each screen to supply a binding and a view model class, and calls its two init hooks only
 * once both are in place.
 */
package com.vellevik.lib_base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Sets the binding's root as content and gets the activity's view model, then runs initView()
 * and initData().
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Both lateinit fields are set in onCreate; reading either one earlier throws.
     */
    protected lateinit var binding: VB
    protected lateinit var viewModel: VM

    protected abstract fun createBinding(): VB

    protected abstract fun getViewModelClass(): Class<VM>

    protected abstract fun initView()

    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        // The view model is scoped to this activity, so it survives configuration changes, and it
        // is ready before initView() runs.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initView()
        initData()
    }
}
