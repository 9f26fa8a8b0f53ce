/*
 * Provides a click listener that ignores taps coming too soon after the last accepted one. It also
 * shows a spacer view and, when the top activity is not fullscreen, sets the spacer's height to
 * the status bar height.
 */
package com.vellator.wfo.tool

import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import kotlin.math.abs

fun View.setOnSingleClickListener(intervalTime: Long = 450, onSingleClick: (View) -> Unit) {
    // Each call keeps its own lastClickTime in the closure. With 450 ms, taps at 1000, 1300 and
    // 1500 ms fire only at 1000 and 1500.
    var lastClickTime = 0L
    setOnClickListener {
        val time = System.currentTimeMillis()
        if (abs(time - lastClickTime) > intervalTime) {
            onSingleClick(it)
            lastClickTime = time
        }
    }
}

fun setDefaultTopMargin(space: View?) {
    if (space == null) {
        return
    }
    if (space.visibility != View.VISIBLE) {
        space.visibility = View.VISIBLE
    }
    // true when the window is not in fullscreen mode (FLAG_FULLSCREEN cleared)
    val isActionbarVisible =
        ActivityUtils
            .getTopActivity()
            .window
            .attributes
            .let {
                it.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() == it.flags
            }
    if (isActionbarVisible) {
        space.layoutParams.height = BarUtils.getStatusBarHeight()
    }

}
