/*
 * Connects a MagicIndicator to a ViewPager2 by registering a page-change callback that passes each
 * scroll, selection and scroll-state event to the indicator unchanged.
 */
package com.vellator.wfo.ui.widget

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPagerHelper2 {
    companion object{
        fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
            // Each call registers a new callback and none is removed here, so binding the same
            // pair twice sends every event twice.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    magicIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator.onPageScrollStateChanged(state)
                }
            })
        }
    }
}
