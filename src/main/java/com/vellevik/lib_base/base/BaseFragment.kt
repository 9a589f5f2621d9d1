/*
 * Lets each page supply its binding and view model class. The view is built in onCreateView, while
 * the view model and the hooks come later in onViewCreated, once the view exists.
 */
package com.vellevik.lib_base.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding, gets the view model from viewModelStoreOwner (this fragment unless
 * overridden), then runs initViews() and observeViewModel().
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    protected lateinit var binding: VB
    protected lateinit var viewModel: VM

    protected abstract val viewModelClass: Class<VM>

    /**
     * Overriding this with the activity lets several fragments share one view model instance.
     */
    protected open val viewModelStoreOwner: ViewModelStoreOwner
        get() = this

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initViews()

    protected abstract fun observeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Getting the view model here means initViews() and observeViewModel() always find both
        // the binding and the view model set.
        viewModel = ViewModelProvider(viewModelStoreOwner).get(viewModelClass)
        initViews()
        observeViewModel()
    }

    /**
     * Draws the page under a transparent status bar; the page pads its own title bar.
     */
    protected fun initStatusBar() {
        // requireActivity() throws if the fragment is not attached, so call this from the view
        // hooks.
        val window = requireActivity().window
        window.statusBarColor = Color.TRANSPARENT
        // These flags lay the page out behind the status bar while keeping insets stable.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
