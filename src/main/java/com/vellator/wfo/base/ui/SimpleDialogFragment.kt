/*
 * Base dialog set up in two parts: build() names the layout and a block to run on its inflated
 * root, and a WindowParam annotation on the subclass sets cancelling and placement. onCreateView
 * calls build and then inflates, so the block runs on each newly created view. onCreate applies
 * the back setting; onStart, once the dialog window exists, applies the outside-tap setting, a
 * transparent background and gravity.
 */
package com.vellator.wfo.base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.vellator.wfo.tool.Binding

/**
 * A dialog described in build(): buildDialog { layoutRes }.onCreateView { onBindingView<B> { … } },
 * its window set by the class's WindowParam.
 */
abstract class SimpleDialogFragment : DialogFragment() {

    @LayoutRes
    private var layoutRes = 0
    private var onViewCreated: (View.() -> Unit)? = null
    /**
     * Null when the subclass has no WindowParam; onStart then lets outside taps close the dialog
     * and centres it.
     */
    private val windowParam by lazy { javaClass.getAnnotation(WindowParam::class.java) }

    abstract fun build(savedInstanceState: Bundle?)

    fun buildDialog(layout: () -> Int): SimpleDialogFragment {
        layoutRes = layout()
        return this
    }

    fun onCreateView(block: View.() -> Unit) {
        onViewCreated = block
    }

    inline fun <reified B : ViewBinding> View.onBindingView(block: B.() -> Unit) {
        Binding.binding<B>(this).block()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowParam?.let { isCancelable = it.canceled }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        build(savedInstanceState)
        // build must have called buildDialog, or layoutRes is still 0 here.
        return inflater.inflate(layoutRes, container, false).apply { onViewCreated?.invoke(this) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(windowParam?.outSideCanceled ?: true)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(windowParam?.gravity ?: android.view.Gravity.CENTER)
        }
    }
}
