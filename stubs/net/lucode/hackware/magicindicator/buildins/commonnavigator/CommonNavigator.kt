// Stand-in for MagicIndicator's CommonNavigator (not served): a row of the adapter's titles, the
// one of the selected page shown selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context?) : LinearLayout(context) {

    /** Whether titles passed over while scrolling keep their normal state. */
    var isSkimOver = false

    private val titleViews = mutableListOf<IPagerTitleView>()
    private var selectedIndex = 0

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            titleViews.clear()
            value ?: return
            for (index in 0 until value.getCount()) {
                val titleView = value.getTitleView(context, index)
                titleViews.add(titleView)
                addView(titleView as View, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
            onPageSelected(selectedIndex.coerceAtMost(value.getCount() - 1))
        }

    fun onPageSelected(position: Int) {
        selectedIndex = position
        titleViews.forEachIndexed { index, titleView ->
            if (index == position) titleView.onSelected(index, titleViews.size)
            else titleView.onDeselected(index, titleViews.size)
        }
    }
}
