/*
 * Common parent type that BaseActivity and BaseFragment require for their view models.
 */
package com.vellevik.lib_base.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
