/*
 * Binds Species entries into item_collection_species rows, showing a picture with 4f rounded
 * corners, the cname text and the ename text. It has no payload handling of its own, so partial
 * binds are left to the base class.
 */
package com.vellator.wfo.ui.tab_third.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.vellator.wfo.R
import com.vellator.wfo.data.Species
import com.vellator.wfo.tool.loadRadius

class SpeciesSonAdapter : BaseQuickAdapter<Species, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Species?) {
        // A null item returns before any view is touched, so a recycled row keeps its old content.
        item ?: return
        val image = holder.getView<ImageView>(R.id.iv_image)
        image.loadRadius(item.titlePicture, 4f, true)
        holder.setText(R.id.tv_name,item.cname)
        holder.setText(R.id.tv_name_en,item.ename)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_collection_species, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Species?,
        payloads: List<Any>
    ) {
        // Payloads get no special handling here. The base class decides how to bind them.
        super.onBindViewHolder(holder, position, item, payloads)

    }

}
