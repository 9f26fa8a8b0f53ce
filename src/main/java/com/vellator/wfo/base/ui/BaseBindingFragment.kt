/*
 * Fragment base whose onCreateView inflates the subclass's binding and returns its root. binding
 * is assigned there, so reading it earlier throws; lazyInit from BaseFragment runs later, on
 * resume, when binding is ready.
 */
package com.vellator.wfo.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<V : ViewBinding> : BaseFragment() {

    lateinit var binding: V

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBinding(inflater, container)
        return binding.root
    }
}
