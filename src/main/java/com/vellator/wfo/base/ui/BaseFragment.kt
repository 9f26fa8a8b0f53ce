package com.vellator.wfo.base.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * lazyInit runs once, when the fragment is first shown (resumed); later resumes call
 * onResumeWithInit.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Held only in the instance and never saved in the state bundle, so a recreated fragment runs
     * lazyInit again on its first resume.
     */
    private var isInit = false

    open fun lazyInit() {}

    open fun onResumeWithInit() {}

    override fun onResume() {
        super.onResume()
        if (isInit) {
            onResumeWithInit()
        } else {
            isInit = true
            lazyInit()
        }
    }

    fun <T : ViewModel> vm(owner: ViewModelStoreOwner, clazz: Class<T>): T = ViewModelProvider(owner)[clazz]
}
