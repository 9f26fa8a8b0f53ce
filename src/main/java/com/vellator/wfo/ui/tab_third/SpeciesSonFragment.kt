/*
 * Collected species: lazyInit wires the list, the observer and refresh, then loads, and each later
 * resume reloads. Tapping a row opens DetailActivity for that species's id.
 */
package com.vellator.wfo.ui.tab_third

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellator.wfo.base.ui.BaseBindingFragment
import com.vellator.wfo.databinding.FragmentSonSpeciesBinding
import com.vellator.wfo.ui.activity.DetailActivity
import com.vellator.wfo.ui.tab_third.adapter.SpeciesSonAdapter
import com.vellator.wfo.ui.tab_third.viewmodel.SpeciesSonViewModel

/**
 * The species of the collection, loaded each time the page shows and on refresh.
 */
class SpeciesSonFragment : BaseBindingFragment<FragmentSonSpeciesBinding>() {
    private val mSpeciesSonViewModel by lazy { vm(this, SpeciesSonViewModel::class.java) }
    private val mSpeciesSonAdapter by lazy { SpeciesSonAdapter() }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSonSpeciesBinding =
        FragmentSonSpeciesBinding.inflate(inflater)

    override fun lazyInit() {
        super.lazyInit()
        binding.rvSpeciesCollection.layoutManager = LinearLayoutManager(activity)
        binding.rvSpeciesCollection.adapter = mSpeciesSonAdapter
        mSpeciesSonAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { DetailActivity.launch(it.id.toLong()) }
        }
        mSpeciesSonViewModel.mSpeciesCollectionLiveData.observe(this) {
            // The spinner stops for every answer; null keeps the shown list.
            binding.refreshLayout.finishRefresh()
            if (it != null) {
                // Passed as is, unlike the daily list, since nothing here edits items in place.
                mSpeciesSonAdapter.submitList(it.speciesList)
            }
        }
        binding.refreshLayout.setOnRefreshListener { mSpeciesSonViewModel.getSpeciesCollection() }
        mSpeciesSonViewModel.getSpeciesCollection()
    }

    override fun onResumeWithInit() {
        super.onResumeWithInit()
        // Reloads on return; e.g. after a species is unmarked in DetailActivity, the list is
        // fetched again.
        mSpeciesSonViewModel.getSpeciesCollection()
    }
}
