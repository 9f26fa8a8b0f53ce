package com.vellator.wfo.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The root of the tab and detail layouts.
 */
class SmartRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
