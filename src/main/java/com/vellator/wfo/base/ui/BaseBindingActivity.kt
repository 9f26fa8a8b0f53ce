/*
 * Base for screens built on view binding: a subclass supplies its binding and the two setup steps,
 * which run in that order on every creation, after the binding is set.
 */
package com.vellator.wfo.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

/**
 * Inflates the screen's binding and sets it as content in onCreate, then runs initView and
 * initData.
 */
abstract class BaseBindingActivity<V : ViewBinding> : AppCompatActivity() {

    lateinit var binding: V

    abstract fun getBinding(inflater: LayoutInflater): V

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * Returns the ViewModel of clazz kept by owner, creating it on the first request; the same
     * owner and class yield the same instance.
     */
    fun <T : ViewModel> vm(owner: ViewModelStoreOwner, clazz: Class<T>): T = ViewModelProvider(owner)[clazz]
}
