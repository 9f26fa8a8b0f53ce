/*
 * Shows string image addresses as rounded images in item_detail_choose rows, and marks one as
 * selected through partial updates. A payload of ITEM_PIC_SELECT or ITEM_PIC_UNSELECT shows or
 * hides R.id.view with its stroke background without reloading the image. A bind with no payloads
 * falls back to the full bind.
 */
package com.vellator.wfo.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.vellator.wfo.R
import com.vellator.wfo.tool.loadRadius

class DetailPicAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_detail_choose, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null or empty address leaves the row as inflated, with no image loaded.
        if (item.isNullOrEmpty()) return
        // Marks the holder as not recyclable, which stops RecyclerView from reusing it for other
        // positions.
        holder.setIsRecyclable(false)
        // Loads the address with 8f and true passed to loadRadius.
        holder.getView<ImageView>(R.id.iv_image).loadRadius(item, 8f, true)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        holder.setIsRecyclable(false)
        // With an empty list this runs the full bind; otherwise payloads are applied in order, so
        // if both markers arrive, the last one decides.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
        } else {
            for (payload in payloads) {
                // A null item ends the loop without applying any payload.
                if(item == null)
                    return
                else if (ITEM_PIC_SELECT == payload.toString()) {
                    holder.setVisible(
                        R.id.view, true
                    ).setBackgroundResource(
                        R.id.view, R.drawable.bg_trans_stroke2_8ec9ff_crn8
                    )
                } else if (ITEM_PIC_UNSELECT == payload.toString()) {
                    // Clearing the background with 0 removes the stroke as well as hiding the
                    // view.
                    holder.setVisible(
                        R.id.view, false
                    ).setBackgroundResource(
                        R.id.view, 0
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Payloads are matched by their toString value, so any object whose string equals these
         * constants triggers the change.
         */
        const val ITEM_PIC_SELECT = "ITEM_PIC_SELECT"
        const val ITEM_PIC_UNSELECT = "ITEM_PIC_UNSELECT"
    }
}
