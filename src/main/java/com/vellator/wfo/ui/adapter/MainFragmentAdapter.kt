package com.vellator.wfo.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellator.wfo.base.ui.BaseFragment
import com.vellator.wfo.ui.tab_first.TabFirstFragment
import com.vellator.wfo.ui.tab_second.TabSecondFragment
import com.vellator.wfo.ui.tab_third.TabThirdFragment

class MainFragmentAdapter(
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        const val TAB_SIZE = 3
    }

    /**
     * Kept by this adapter alone, so an adapter of a recreated activity holds none of the earlier
     * activity's fragments.
     */
    private val pools = SparseArray<BaseFragment>(TAB_SIZE)

    override fun getItemCount(): Int {
        return TAB_SIZE
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment = when (position) {
            0 -> {
                TabFirstFragment()
            }

            1 -> {
                TabSecondFragment()
            }

            else -> {
                TabThirdFragment()
            }
        }
        // A recreated fragment for the same position replaces the earlier entry.
        pools.put(position, fragment)
        return fragment
    }

    fun getFragment(position: Int): BaseFragment? {
        // Returns null while this adapter has not created the fragment at that position.
        return pools.get(position)
    }

    fun getPools(): SparseArray<BaseFragment> {
        return pools
    }


}
