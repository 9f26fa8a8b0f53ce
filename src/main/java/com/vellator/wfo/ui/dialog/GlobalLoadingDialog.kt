/*
 * Keeps at most one loading dialog: show closes any earlier one before it opens the next. Back
 * cannot cancel it, so dismiss is what closes it.
 */
package com.vellator.wfo.ui.dialog

import android.app.Dialog
import android.content.Context
import com.vellator.wfo.R

/**
 * The one loading dialog shown while a screen waits.
 */
object GlobalLoadingDialog {

    private var mDialog: Dialog? = null

    fun show(context: Context) {
        dismiss()
        mDialog = Dialog(context).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        mDialog?.takeIf { it.isShowing }?.dismiss()
        mDialog = null
    }
}
