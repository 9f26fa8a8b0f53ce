/*
 * Checks the first tab's daily cards, the second tab's category list and DetailActivity against
 * TestBackend, plus the date formatter the cards use. Like states are verified both on screen,
 * through the drawable resource of iv_like, and on the backend, through requestFavouriteList.
 * Every wait uses waitFor because the data arrives from the app's requests.
 */
package com.vellator.wfo.ui

import android.view.View
import com.vellator.wfo.AppTest
import com.vellator.wfo.R
import com.vellator.wfo.TestBackend
import com.vellator.wfo.fragment
import com.vellator.wfo.idle
import com.vellator.wfo.imageRes
import com.vellator.wfo.network.requestFavouriteList
import com.vellator.wfo.network.requestFavouriteMark
import com.vellator.wfo.row
import com.vellator.wfo.texts
import com.vellator.wfo.tool.formatToCustomFormat
import com.vellator.wfo.ui.activity.DetailActivity
import com.vellator.wfo.ui.tab_first.TabFirstFragment
import com.vellator.wfo.ui.tab_second.TabSecondFragment
import com.vellator.wfo.ui.viewmodel.DetailViewModel
import com.vellator.wfo.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TabsTest : AppTest() {

    /**
     * Ids of the daily items the backend holds as favourites for this device.
     */
    private fun likedDaily() = runBlocking { requestFavouriteList()!!.dailyList.map { it.id } }

    @Test
    fun dailyKnowledgeShowsTodayAndTheCardsOfTheBackend() {
        val tab = startMain().fragment<TabFirstFragment>()
        val list = tab.binding.rvType
        // The backend serves three cards. The header shows today's date in the yyyy年MM月dd日 pattern
        // of the CHINA locale.
        waitFor("cards") { list.adapter!!.itemCount == 3 }

        assertEquals(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date()), tab.binding.tvNewCalendar.text)
        assertTrue(tab.binding.tvLunarCalendar.text.startsWith("农历"))
        val card = list.row(0)
        assertEquals(listOf("2026.12.10", "章鱼有三颗心脏", "An octopus has three hearts"), card.texts())
        assertEquals(R.drawable.ic_unlike, card.imageRes(R.id.iv_like))

        card.performClick()
        assertEquals("https://app.example/daily/1.html", shadowOf(app).nextStartedActivity.getStringExtra("URL"))
    }

    @Test
    fun likingACardTogglesItOnTheBackendAndSwapsItsIcon() {
        val list = startMain().fragment<TabFirstFragment>().binding.rvType
        waitFor("cards") { list.adapter!!.itemCount == 3 }

        // Row 1 holds daily id 2. Each tap flips both its icon and the backend mark.
        list.row(1).findViewById<View>(R.id.iv_like).performClick()
        waitFor("liked") { list.row(1).imageRes(R.id.iv_like) == R.drawable.ic_like }
        assertEquals(listOf(2), likedDaily())

        list.row(1).findViewById<View>(R.id.iv_like).performClick()
        waitFor("unliked") { list.row(1).imageRes(R.id.iv_like) == R.drawable.ic_unlike }
        assertEquals(emptyList<Int>(), likedDaily())
    }

    @Test
    fun refreshLoadsAgainAndAFailedLoadKeepsTheCards() {
        val tab = startMain().fragment<TabFirstFragment>()
        val list = tab.binding.rvType
        waitFor("cards") { list.adapter!!.itemCount == 3 }

        // The mark is set on the backend without the UI knowing, so only the refresh can show it
        // on row 2, the third card.
        runBlocking { requestFavouriteMark(3, 1) }
        tab.binding.refreshLayout.autoRefresh()
        waitFor("refreshed") { list.row(2).imageRes(R.id.iv_like) == R.drawable.ic_like }

        // With the server stopped, the refresh must still end and keep the three cards already
        // shown.
        TestBackend.server.stop()
        try {
            tab.binding.refreshLayout.autoRefresh()
            waitFor("refresh ended") { !tab.binding.refreshLayout.isRefreshing }
            assertEquals(3, list.adapter!!.itemCount)
        } finally {
            TestBackend.restart()
        }
    }

    @Test
    fun cardDatesComeFromShowTime() {
        // formatToCustomFormat turns a dashed date, with or without a time, into a dotted one.
        // Text it cannot parse is returned unchanged.
        assertEquals("2026.12.10", "2026-12-10 08:00:00".formatToCustomFormat())
        assertEquals("2026.01.05", "2026-01-05".formatToCustomFormat())
        assertEquals("昨天", "昨天".formatToCustomFormat())
    }

    @Test
    fun categoriesShowHeadersAndSpeciesAndOnlySpeciesOpenTheirDetail() {
        val activity = startMain()
        activity.binding.navBottom.selectedItemId = R.id.navigation_two
        idle()
        val list = activity.fragment<TabSecondFragment>().binding.rvType
        // Six rows: two category headers, each followed by its two species. Row 3 is therefore the
        // second header, and row 4 is the second category's first species.
        waitFor("categories") { list.adapter?.itemCount == 6 }

        assertEquals(listOf("鱼类", "Fishes"), list.row(0).texts())
        assertEquals(listOf("小丑鱼", "Clownfish"), list.row(1).texts())
        assertEquals(listOf("哺乳动物", "Marine mammals"), list.row(3).texts())

        // A header row starts nothing.
        list.row(0).performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        list.row(4).performClick()
        val detail = launchStarted() as DetailActivity
        waitFor("detail") { detail.binding.tvName.text == "宽吻海豚" }
    }

    @Test
    fun detailShowsTheSpeciesAndItsLikeToggles() {
        // DetailActivity.launch takes only the species id. The intent it starts is then picked up
        // and run by launchStarted.
        DetailActivity.launch(101)
        val detail = launchStarted() as DetailActivity
        val binding = detail.binding
        waitFor("detail") { binding.tvName.text == "小丑鱼" }

        assertEquals("Clownfish", binding.tvNameEn.text)
        assertTrue(binding.tvDesc.text.startsWith("小丑鱼生活在海葵之间"))
        // The info rows show 体长 first, the opposite of the attrs order that
        // requestSpeciesDetail(101) returns in NetworkTest.
        assertEquals(listOf("体长", "约11厘米"), binding.rvInfo.row(0).texts())
        assertEquals(listOf("分布", "印度洋、太平洋暖水珊瑚礁"), binding.rvInfo.row(1).texts())
        assertEquals(3, binding.rvType.adapter!!.itemCount)
        assertEquals(R.drawable.ic_unlike, binding.root.imageRes(R.id.iv_like))

        binding.ivLike.performClick()
        waitFor("liked") { binding.root.imageRes(R.id.iv_like) == R.drawable.ic_like }
        assertEquals(listOf(101), runBlocking { requestFavouriteList()!!.speciesList.map { it.id } })

        binding.ivBack.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aTappedPictureTakesTheSelectionFrame() {
        DetailActivity.launch(201)
        val strip = (launchStarted() as DetailActivity).binding.rvType
        waitFor("pictures") { strip.adapter?.itemCount == 2 }
        // The selection frame is the view with id view inside each picture row. Only the tapped
        // row's frame is visible.
        fun frame(position: Int) = strip.row(position).findViewById<View>(R.id.view)

        strip.row(0).performClick()
        waitFor("first framed") { frame(0).visibility == View.VISIBLE }
        assertEquals(R.drawable.bg_trans_stroke2_8ec9ff_crn8, shadowOf(frame(0).background).createdFromResId)

        strip.row(1).performClick()
        waitFor("frame moved") { frame(1).visibility == View.VISIBLE && frame(0).visibility != View.VISIBLE }
    }

    @Test
    fun anUnknownSpeciesLeavesTheDetailEmpty() {
        DetailActivity.launch(999)
        val detail = launchStarted() as DetailActivity
        var answered = false
        // The empty result gives no view change to wait for, so the test observes mDetailLiveData
        // to know the answer has arrived.
        detail.vm(detail, DetailViewModel::class.java).mDetailLiveData.observeForever { answered = true }
        waitFor("answer") { answered }
        assertEquals("", detail.binding.tvName.text.toString())
        assertEquals(0, detail.binding.rvType.adapter!!.itemCount)
    }
}
