/*
 * Shows a flat list of CategoryConvertData as two row kinds, chosen by isHead. Header rows show
 * the Chinese-field and English-field names (cname and ename). Item rows show the same names plus
 * the titlePicture image with a 7F radius. Each kind has its own view-binding holder, so onBind
 * reaches its views directly.
 */
package com.vellator.wfo.ui.tab_second

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.vellator.wfo.data.CategoryConvertData
import com.vellator.wfo.databinding.ItemCategoryHeadBinding
import com.vellator.wfo.databinding.ItemCategoryItemBinding
import com.vellator.wfo.tool.load

class CategorySearchAdapter : BaseMultiItemAdapter<CategoryConvertData>() {

    companion object {
        private const val HEAD_TYPE = 0
        private const val ITEM_TYPE = 1
    }

    init {
        // HEAD_TYPE and ITEM_TYPE are registered separately. The view type picked for a position
        // decides which listener's onCreate and onBind run.
        addItemType(
            HEAD_TYPE,
            object : OnMultiItemAdapterListener<CategoryConvertData, HeaderVH> {
                @SuppressLint("SetTextI18n")
                override fun onBind(holder: HeaderVH, position: Int, item: CategoryConvertData?) {
                    // A null item leaves the header's recycled texts unchanged.
                    item ?: return
                    holder.viewBinding.tvName.text  = item.cname
                    holder.viewBinding.tvNameEn.text = item.ename
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderVH {
                    // attachToParent is false because the RecyclerView attaches the inflated root
                    // itself.
                    val viewBinding = ItemCategoryHeadBinding.inflate(LayoutInflater.from(context), parent, false)
                    return HeaderVH(viewBinding)
                }
            }
        )

        // The onItemViewType chained after this registration maps list[position].isHead to
        // HEAD_TYPE and everything else to ITEM_TYPE. For example, [head, item, item] gives types
        // 0, 1, 1.
        addItemType(ITEM_TYPE, object : OnMultiItemAdapterListener<CategoryConvertData, ItemVH> {
            @SuppressLint("SetTextI18n")
            override fun onBind(holder: ItemVH, position: Int, item: CategoryConvertData?) {
                item ?: return
                holder.viewBinding.tvName.text  = item.cname
                holder.viewBinding.tvNameEn.text = item.ename
                holder.viewBinding.ivImage.load(item.titlePicture, 7F, true)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                val viewBinding = ItemCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVH(viewBinding)
            }

            // Returns true for every type it is asked about, so item rows are reported as
            // full-span.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        })
            .onItemViewType { position, list ->
            if (list[position].isHead) HEAD_TYPE
            else  ITEM_TYPE
        }
    }

    /**
     * Holds the binding so onBind can set views through it without looking them up.
     */
    class HeaderVH(val viewBinding: ItemCategoryHeadBinding): RecyclerView.ViewHolder(viewBinding.root)

    class ItemVH(val viewBinding: ItemCategoryItemBinding): RecyclerView.ViewHolder(viewBinding.root)

}
