/*
 * Binds each KnowsEveryDayData to an item_type_knows_everyday card with a rounded image, two
 * headings, a like icon and a formatted date. The plain bind fills every view. The payload bind
 * lets a caller pass REFRESH_ITEM_LIKE or REFRESH_ITEM_UNLIKE to change only the like icon, so the
 * image and texts are left as they are.
 */
package com.vellator.wfo.ui.tab_first

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.vellator.wfo.R
import com.vellator.wfo.data.KnowsEveryDayData
import com.vellator.wfo.tool.loadRadius
import com.vellator.wfo.tool.formatToCustomFormat

class KnowsEveryDayAdapter : BaseQuickAdapter<KnowsEveryDayData, QuickViewHolder>() {

    companion object {
        /**
         * Payload markers. The payload bind matches them against payload.toString(), so any
         * payload whose string form equals one of them switches the icon.
         */
        const val REFRESH_ITEM_LIKE = "REFRESH_ITEM_LIKE"

        const val REFRESH_ITEM_UNLIKE = "REFRESH_ITEM_UNLIKE"
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: KnowsEveryDayData?) {
        // A null item returns before any view is set, so a recycled holder keeps whatever it
        // showed before.
        item ?: return
        with(holder) {
            getView<ImageView>(R.id.iv_image).loadRadius(item.titlePicture, 22F, true)
            setText(R.id.tv_name, item.mainHeading)
            setText(R.id.tv_name_en, item.subHeading)
            // The icon follows favorite: true shows ic_like and false shows ic_unlike.
            setImageResource(R.id.iv_like, if (item.favorite) R.drawable.ic_like else R.drawable.ic_unlike)
            setText(R.id.tv_date, item.showTime.formatToCustomFormat())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_type_knows_everyday, parent)
    }

    /**
     * Empty payloads fall back to the full bind. Otherwise each payload is applied in order, so
     * for [REFRESH_ITEM_LIKE, REFRESH_ITEM_UNLIKE] the icon ends as ic_unlike, and unknown
     * payloads change nothing.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: KnowsEveryDayData?, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
        } else {
            // Partial refresh: only the like icon is updated
            for (payload in payloads) {
                // A null item stops the loop before any payload is applied.
                item ?: return
                when(payload.toString()) {
                    REFRESH_ITEM_LIKE -> holder.setImageResource(R.id.iv_like, R.drawable.ic_like)
                    REFRESH_ITEM_UNLIKE -> holder.setImageResource(R.id.iv_like, R.drawable.ic_unlike)
                }
            }
        }
    }
}
