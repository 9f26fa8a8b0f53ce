/*
 * Builds a tab with a settings button and two swipeable pages, a daily page and a species
 * collection page, whose titles sit in a MagicIndicator bar. lazyInit runs initView, which sets up
 * the throttled settings button, then the navigator, and last the ViewPager2 with its
 * FragmentStateAdapter bound to the indicator. The page count of two appears in three places:
 * indicatorText, MagicAdapter.getCount and the itemCounts argument. These have to agree, because
 * each title index reads indicatorText directly.
 */
package com.vellator.wfo.ui.tab_third

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.BaseBindingFragment
import com.vellator.wfo.databinding.FragmentTabThirdBinding
import com.vellator.wfo.ui.activity.SettingActivity
import com.vellator.wfo.ui.widget.ViewPagerHelper2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import kotlin.math.abs

class TabThirdFragment :BaseBindingFragment<FragmentTabThirdBinding>(){
    private lateinit var mCommonNavigator: CommonNavigator
    /**
     * Index 0 titles the daily page and index 1 the species collection page, in the same order as
     * createFragment.
     */
    val indicatorText = mutableListOf<String>(StringUtils.getString(R.string.bottom_tab_one), StringUtils.getString(R.string.species_collection))

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTabThirdBinding = FragmentTabThirdBinding.inflate(inflater)


    override fun lazyInit() {
        super.lazyInit()
        initView()
    }

    override fun onResumeWithInit() {
        super.onResumeWithInit()
    }

    private fun initData() {

    }

    private fun initView() {
        // Ignore clicks arriving within 450 ms of the last handled one
        var lastClickTime = 0L
        binding.ivSetting.setOnClickListener {
            val time = System.currentTimeMillis()
            if (abs(time - lastClickTime) > 450L) {
                ActivityUtils.startActivity(SettingActivity::class.java)
                lastClickTime = time
            }
        }

        initIndicator()
        initVpAndFragment()
    }

    private fun initVpAndFragment() {
        binding.vpContainer.adapter = CollectionFragmentAdapter(requireActivity(), 2)
        ViewPagerHelper2.bind(magicIndicator = binding.indicator, viewPager = binding.vpContainer)
        binding.vpContainer.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(activity)
        mCommonNavigator.pivotX = 0.65f
        mCommonNavigator.isSkimOver = true

        mCommonNavigator.adapter = MagicAdapter()
        binding.indicator.navigator = mCommonNavigator
    }

    inner class CollectionFragmentAdapter(activity: FragmentActivity, private val itemCounts: Int) : FragmentStateAdapter(activity){
        override fun getItemCount(): Int = itemCounts

        /**
         * Position 0 gives DailySonFragment, and every other position, here only 1, gives
         * SpeciesSonFragment.
         */
        override fun createFragment(position: Int): Fragment = if(position==0){
            DailySonFragment()
        }else{
            SpeciesSonFragment()
        }
    }

    inner class MagicAdapter: CommonNavigatorAdapter() {
        override fun getCount(): Int = 2


        override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                SimplePagerTitleView(
                        requireActivity()
                ).apply {
                    text = indicatorText[index]
                    textSize = 19f
                    normalColor = ColorUtils.getColor(R.color.color_999999)
                    selectedColor = ColorUtils.getColor(R.color.color_000000)
                    // Tapping a title moves the pager to that page.
                    setOnClickListener { binding.vpContainer.currentItem = index }
                }

        /**
         * Returning null means no indicator is drawn, so only the switch between normalColor and
         * selectedColor marks the selected title.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? =
                null

    }
}
