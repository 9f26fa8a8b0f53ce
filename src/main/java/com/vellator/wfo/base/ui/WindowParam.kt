package com.vellator.wfo.base.ui

import android.view.Gravity

/**
 * Window settings of a SimpleDialogFragment: where the dialog sits, whether a tap outside and
 * whether back close it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WindowParam(
    val gravity: Int = Gravity.CENTER,
    val outSideCanceled: Boolean = true,
    val canceled: Boolean = true
)
