/*
 * Binds each AttrData into an item_detail_desc row, with the key in tv_name and the value in
 * tv_desc. Null items are skipped, so a reused row keeps whatever text it showed before.
 */
package com.vellator.wfo.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.vellator.wfo.R
import com.vellator.wfo.data.AttrData

class DetailDescAdapter: BaseQuickAdapter<AttrData, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AttrData?) {
        if(item == null) return
        holder.setText(R.id.tv_name, item.key)
        holder.setText(R.id.tv_desc, item.value)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_detail_desc, parent)
    }
}
