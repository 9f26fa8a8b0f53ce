/*
 * Builds a title bar from XML attributes. The constructor reads the title, title colour, back
 * icon, back icon visibility and a top-margin flag, then inflates the bar's layout into itself.
 * onFinishInflate then applies those stored values to the inflated views. Android calls it only
 * after inflating the view from XML, so a bar built in code skips these steps. getBackBtn and
 * getTitle expose the inner views so callers can add listeners or restyle them.
 */
package com.vellator.wfo.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.vellator.wfo.R
import com.vellator.wfo.databinding.LayoutCustomTitleBarBinding
import com.vellator.wfo.tool.setDefaultTopMargin

class CustomTitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val mTitle: String?
    private val mTitleColor: Int
    private val mBackIcon: Drawable?
    private val mBackIconVisibility: Boolean
    private val mBinding: LayoutCustomTitleBarBinding
    private val needFitsSystemWindows: Boolean

    init {
        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar)
        mTitle = typeArr.getString(R.styleable.CustomTitleBar_bar_title)
        mTitleColor = typeArr.getColor(R.styleable.CustomTitleBar_bar_title_color, context.resources.getColor(
            R.color.color_000000
        ))
        mBackIcon = typeArr.getDrawable(R.styleable.CustomTitleBar_bar_back_icon)
        mBackIconVisibility = typeArr.getBoolean(R.styleable.CustomTitleBar_bar_back_icon_visibility, true)
        needFitsSystemWindows = typeArr.getBoolean(R.styleable.CustomTitleBar_bar_need_fitsSystemWindows, false)
        // The typed array is recycled only after all reads, and its values are kept in fields so
        // onFinishInflate can use them later.
        typeArr.recycle()
        //update view
        mBinding =
            LayoutCustomTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (needFitsSystemWindows) {
            setDefaultTopMargin(mBinding.layoutSpace)
        }
        this.setTitle(mTitle)
        mBinding.titleBar.setTextColor(mTitleColor)
        if (mBackIcon != null) {
            mBinding.icBack.setImageDrawable(mBackIcon)
        }
        if (mBackIconVisibility) {
            // If the attribute is missing, the button is shown. If it is false, GONE removes the
            // button from the layout.
            mBinding.icBack.visibility = View.VISIBLE
        } else {
            mBinding.icBack.visibility = View.GONE
        }
    }

    fun getBackBtn(): ImageView {
        return mBinding.icBack
    }

    fun getTitle(): TextView {
        return mBinding.titleBar
    }

    fun setTitle(title: String?) {
        mBinding.titleBar.text = title
    }
}
