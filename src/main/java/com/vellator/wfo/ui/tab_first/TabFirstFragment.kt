/*
 * Daily tab set up on first show: lazyInit fills in the dates, wires the list and observers, and
 * loads the cards, and pull-to-refresh repeats that load. Tapping a card opens its url in
 * SimpleWebActivity. Tapping its like icon stores the position and asks the view model to mark
 * that item, and the mark answer rewrites that one card.
 */
package com.vellator.wfo.ui.tab_first

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.nlf.calendar.Lunar
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.BaseBindingFragment
import com.vellator.wfo.data.KnowsEveryDayData
import com.vellator.wfo.databinding.FragmentTabFirstBinding
import com.vellator.wfo.ui.activity.SimpleWebActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Daily knowledge tab: today's date and lunar date over the cards of the day.
 */
class TabFirstFragment : BaseBindingFragment<FragmentTabFirstBinding>() {
    private val mKnowsEveryDayViewModel by lazy { vm(this, KnowsEveryDayViewModel::class.java) }
    private val mKnowsEveryDayAdapter by lazy { KnowsEveryDayAdapter() }

    /** The card whose like icon was tapped last; the mark answer belongs to it. */
    private var mMarkPosition = -1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabFirstBinding =
        FragmentTabFirstBinding.inflate(inflater)

    override fun lazyInit() {
        super.lazyInit()
        val today = Date()
        // Year, month and day with Chinese unit characters, month and day zero-padded.
        binding.tvNewCalendar.text = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(today)
        // Lunar month and day names from the lunar calendar library, after the 农历 prefix.
        binding.tvLunarCalendar.text = Lunar.fromDate(today).let { "农历${it.monthInChinese}月${it.dayInChinese}" }
        initAdapter()
        initObserver()
        binding.refreshLayout.setOnRefreshListener { mKnowsEveryDayViewModel.getKnowsEveryDataList() }
        mKnowsEveryDayViewModel.getKnowsEveryDataList()
    }

    private fun initAdapter() {
        binding.rvType.layoutManager = LinearLayoutManager(activity)
        binding.rvType.adapter = mKnowsEveryDayAdapter
        mKnowsEveryDayAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                ActivityUtils.startActivity(SimpleWebActivity.newIntent(requireActivity(), it.url))
            }
        }
        mKnowsEveryDayAdapter.addOnItemChildClickListener(R.id.iv_like) { adapter, _, position ->
            adapter.getItem(position)?.let {
                mMarkPosition = position
                mKnowsEveryDayViewModel.markFavourite(it.id.toLong())
            }
        }
    }

    private fun initObserver() {
        mKnowsEveryDayViewModel.mKnowsEveryDayLiveData.observe(this) {
            // Ends the refresh spinner on every answer, failed ones included.
            binding.refreshLayout.finishRefresh()
            // A failed load (null) leaves the cards as they were.
            if (it != null) {
                // A mutable copy, because the mark observer below edits items in place.
                mKnowsEveryDayAdapter.submitList(it.toMutableList())
            }
        }
        mKnowsEveryDayViewModel.mMarkFavouriteLiveData.observe(this) { liked ->
            val item = mKnowsEveryDayAdapter.getItem(mMarkPosition)
            // Skips failed answers (null) and positions for which getItem gives no card.
            if (liked == null || item == null) return@observe
            (mKnowsEveryDayAdapter.items as MutableList<KnowsEveryDayData>)[mMarkPosition] = item.copy(favorite = liked)
            mKnowsEveryDayAdapter.notifyItemChanged(
                mMarkPosition,
                if (liked) KnowsEveryDayAdapter.REFRESH_ITEM_LIKE else KnowsEveryDayAdapter.REFRESH_ITEM_UNLIKE
            )
        }
    }
}
