/*
 * Collected daily items: lazyInit wires the list, the item and like taps, both observers and
 * refresh, then loads; every later resume loads again. A like tap stores its position, and the
 * view model's mark answer replaces that entry with a copy carrying the new favorite flag and
 * rebinds it with a payload.
 */
package com.vellator.wfo.ui.tab_third

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.BaseBindingFragment
import com.vellator.wfo.data.Daily
import com.vellator.wfo.databinding.FragmentSonDailyBinding
import com.vellator.wfo.ui.activity.SimpleWebActivity
import com.vellator.wfo.ui.tab_third.adapter.DailySonAdapter
import com.vellator.wfo.ui.tab_third.viewmodel.DailySonViewModel

/**
 * The daily items of the collection, loaded each time the page shows and on refresh.
 */
class DailySonFragment : BaseBindingFragment<FragmentSonDailyBinding>() {
    private val mDailySonViewModel by lazy { vm(this, DailySonViewModel::class.java) }
    private val mDailySonAdapter by lazy { DailySonAdapter() }
    /**
     * Row whose like icon was tapped last; -1 until the first tap.
     */
    private var mMarkPosition = -1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSonDailyBinding =
        FragmentSonDailyBinding.inflate(inflater)

    override fun lazyInit() {
        super.lazyInit()
        binding.rvDailyCollection.layoutManager = LinearLayoutManager(activity)
        binding.rvDailyCollection.adapter = mDailySonAdapter
        mDailySonAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                ActivityUtils.startActivity(SimpleWebActivity.newIntent(requireActivity(), it.url))
            }
        }
        mDailySonAdapter.addOnItemChildClickListener(R.id.iv_like) { adapter, _, position ->
            adapter.getItem(position)?.let {
                mMarkPosition = position
                mDailySonViewModel.markFavourite(it.id.toLong())
            }
        }
        mDailySonViewModel.mDailyCollectionLiveData.observe(this) {
            // Stops refreshing on each answer; a null answer keeps the current rows.
            binding.refreshLayout.finishRefresh()
            if (it != null) {
                // Copied into a mutable list because the mark observer writes into the adapter's
                // items.
                mDailySonAdapter.submitList(it.dailyList.toMutableList())
            }
        }
        mDailySonViewModel.mMarkFavouriteLiveData.observe(this) { liked ->
            val item = mDailySonAdapter.getItem(mMarkPosition)
            // Nothing changes when the mark fails or getItem finds no row at the stored position.
            if (liked == null || item == null) return@observe
            (mDailySonAdapter.items as MutableList<Daily>)[mMarkPosition] = item.copy(favorite = liked)
            mDailySonAdapter.notifyItemChanged(
                mMarkPosition,
                if (liked) DailySonAdapter.REFRESH_ITEM_LIKE else DailySonAdapter.REFRESH_ITEM_UNLIKE
            )
        }
        binding.refreshLayout.setOnRefreshListener { mDailySonViewModel.getDailyCollection() }
        mDailySonViewModel.getDailyCollection()
    }

    override fun onResumeWithInit() {
        super.onResumeWithInit()
        // Reloads each time the page returns, so the list matches the backend's current collection
        // whenever it shows.
        mDailySonViewModel.getDailyCollection()
    }
}
