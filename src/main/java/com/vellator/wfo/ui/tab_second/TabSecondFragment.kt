/*
 * Loads the category list through CategorySearchViewModel and shows it in one RecyclerView as
 * header rows, each followed by its sub-item rows. lazyInit starts the request and registers the
 * observer before it wires up the adapter and its click listener. The fragment keeps the flattened
 * rows in categoryConvertDataList. It hands that list to the adapter and reads it back by click
 * position to open DetailActivity for a sub-item.
 */
package com.vellator.wfo.ui.tab_second

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.vellator.wfo.base.ui.BaseBindingFragment
import com.vellator.wfo.data.CategoryConvertData
import com.vellator.wfo.databinding.FragmentTabSecondBinding
import com.vellator.wfo.ui.activity.DetailActivity
import com.vellator.wfo.ui.dialog.GlobalLoadingDialog

class TabSecondFragment :BaseBindingFragment<FragmentTabSecondBinding>(){
    private val mCategorySearchViewModel by lazy { vm (this@TabSecondFragment, CategorySearchViewModel :: class.java) }
    private val categoryConvertDataList = mutableListOf<CategoryConvertData>()
    private val mCategoryAdapter by lazy { CategorySearchAdapter() }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTabSecondBinding = FragmentTabSecondBinding.inflate(inflater)

    override fun lazyInit() {
        super.lazyInit()
        initData()
        initAdapter()
    }

    private fun initData() {
        GlobalLoadingDialog.show(requireContext())
        mCategorySearchViewModel.getCategoryList()
        // The loading dialog shown above closes on every emission, including a null one, so it
        // goes away whether or not data arrived; the observer is tied to the fragment's lifecycle.
        mCategorySearchViewModel.categoryListLiveData.observe(this){
            GlobalLoadingDialog.dismiss()
            if (it !=null) {
                // Flatten each category into a header row followed by its sub-items
                it.forEach { out ->
                    categoryConvertDataList.add(CategoryConvertData(out.cname, out.ename, out.id, null, true))
                    out.slist.forEach { inside ->
                        categoryConvertDataList.add(CategoryConvertData(inside.cname, inside.ename, inside.id, inside.titlePicture, false))
                    }
                }
            }
            // An empty result leaves the adapter with no submitted list.
            if (categoryConvertDataList.isNotEmpty()) {
               mCategoryAdapter.submitList(categoryConvertDataList)
            }
        }
    }


    private fun initAdapter() {
        binding.rvType.adapter = mCategoryAdapter
        binding.rvType.layoutManager = LinearLayoutManager(activity)

        mCategoryAdapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener<CategoryConvertData> {
            override fun onClick(
                adapter: BaseQuickAdapter<CategoryConvertData, *>,
                view: View,
                position: Int
            ) {
                // Header rows carry their category's own id but are skipped, so only sub-item rows
                // open the detail screen; position indexes the fragment's list, which is the list
                // submitted to the adapter.
                if (categoryConvertDataList.isNotEmpty() && !categoryConvertDataList[position].isHead) {
                    DetailActivity.launch(categoryConvertDataList[position].id.toLong())
                }
            }
        })
    }
}
