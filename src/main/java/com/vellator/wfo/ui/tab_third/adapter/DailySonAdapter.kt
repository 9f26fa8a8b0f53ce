/*
 * Binds Daily entries into item_type_knows_everyday rows. Each row shows the rounded picture, both
 * headings, the formatted showTime and a like icon chosen from favorite. A bind that carries
 * payloads only swaps the like icon, so a like toggle is shown without reloading the image.
 */
package com.vellator.wfo.ui.tab_third.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.vellator.wfo.R
import com.vellator.wfo.data.Daily
import com.vellator.wfo.tool.loadRadius
import com.vellator.wfo.tool.formatToCustomFormat

class DailySonAdapter : BaseQuickAdapter<Daily, QuickViewHolder>() {

    companion object {
        /**
         * These are payload tags compared with payload.toString(). Any other payload leaves the
         * row unchanged.
         */
        const val REFRESH_ITEM_LIKE = "REFRESH_ITEM_LIKE"
        const val REFRESH_ITEM_UNLIKE = "REFRESH_ITEM_UNLIKE"
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Daily?) {
        // A null item returns early and leaves the recycled row with its previous content.
        item ?: return
        val image = holder.getView<ImageView>(R.id.iv_image)
        image.loadRadius(item.titlePicture, 22f, true)
        holder.setText(R.id.tv_name,item.mainHeading)
        holder.setText(R.id.tv_name_en,item.subHeading)
        holder.setImageResource(R.id.iv_like,if(item.favorite) R.drawable.ic_like else R.drawable.ic_unlike)
        holder.setText(R.id.tv_date,item.showTime.formatToCustomFormat())

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_type_knows_everyday, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Daily?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        // With no payloads, the row gets a full rebind through the three-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
        } else {
            for (payload in payloads) {
                item?:return
                // When one bind carries several payloads, the last matching tag decides the icon.
                if (REFRESH_ITEM_LIKE == payload.toString())
                    holder.setImageResource(R.id.iv_like,  R.drawable.ic_like)
                else if (REFRESH_ITEM_UNLIKE == payload.toString())
                    holder.setImageResource(R.id.iv_like,  R.drawable.ic_unlike)
            }
        }
    }

}
