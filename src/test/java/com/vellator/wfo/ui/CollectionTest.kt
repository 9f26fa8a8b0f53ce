/*
 * Exercises the third tab's two favourite pages, the settings screen and the screens it opens, the
 * logoff flow, feedback and the generic web page, all against TestBackend. Favourites are marked
 * through requestFavouriteMark before the UI opens. waitFor polls the main looper because lists
 * fill only when the app's requests return. Rows are read with row(), which first lays the list
 * out at 1080 by 4000, and with texts(), which returns only visible text.
 */
package com.vellator.wfo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.vellator.wfo.AppTest
import com.vellator.wfo.R
import com.vellator.wfo.TestBackend
import com.vellator.wfo.fragment
import com.vellator.wfo.idle
import com.vellator.wfo.imageRes
import com.vellator.wfo.latestToast
import com.vellator.wfo.network.requestFavouriteList
import com.vellator.wfo.network.requestFavouriteMark
import com.vellator.wfo.row
import com.vellator.wfo.texts
import com.vellator.wfo.tool.mmkv.MMKVManager
import com.vellator.wfo.tool.mmkv.MMKV_AGREE_PRIVACY
import com.vellator.wfo.ui.activity.DetailActivity
import com.vellator.wfo.ui.activity.FeedBackActivity
import com.vellator.wfo.ui.activity.SettingActivity
import com.vellator.wfo.ui.activity.SimpleWebActivity
import com.vellator.wfo.ui.tab_third.DailySonFragment
import com.vellator.wfo.ui.tab_third.SpeciesSonFragment
import com.vellator.wfo.ui.tab_third.TabThirdFragment
import com.vellator.wfo.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.security.Permission

class CollectionTest : AppTest() {

    /**
     * Opens MainActivity as a logged-in user and selects the third navigation item, where the
     * collection pages live.
     */
    private fun openCollection(): AppCompatActivity {
        val activity = startMain()
        activity.binding.navBottom.selectedItemId = R.id.navigation_three
        idle()
        return activity
    }

    @Test
    fun collectionPagesListWhatWasMarked() {
        runBlocking {
            // Marks daily ids 2 and 3 and species 201, so the daily page expects two rows and the
            // species page one.
            requestFavouriteMark(2, 1)
            requestFavouriteMark(3, 1)
            requestFavouriteMark(201, 2)
        }
        val activity = openCollection()
        val daily = activity.fragment<DailySonFragment>().binding.rvDailyCollection
        waitFor("daily favourites") { daily.adapter?.itemCount == 2 }
        assertEquals(listOf("2026.12.11", "海马由雄性孕育后代", "Male seahorses carry the young"), daily.row(0).texts())
        assertEquals(R.drawable.ic_like, daily.row(0).imageRes(R.id.iv_like))

        val titles = activity.fragment<TabThirdFragment>().binding.indicator.texts()
        assertEquals(listOf("每日一知", "物种收藏"), titles)
        // Clicking the indicator's species title switches pages. Afterwards that title must be
        // drawn in color_000000.
        val speciesTitle = activity.fragment<TabThirdFragment>().binding.indicator.findViewsWithText("物种收藏")
        speciesTitle.performClick()
        idle()
        val species = activity.fragment<SpeciesSonFragment>().binding.rvSpeciesCollection
        waitFor("species favourites") { species.adapter?.itemCount == 1 }
        assertEquals(listOf("宽吻海豚", "Bottlenose dolphin"), species.row(0).texts())
        assertEquals(activity.getColor(R.color.color_000000), (speciesTitle as android.widget.TextView).currentTextColor)

        // Tapping a species row starts DetailActivity, which must load the tapped species.
        species.row(0).performClick()
        val detail = launchStarted() as DetailActivity
        waitFor("detail") { detail.binding.tvName.text == "宽吻海豚" }
    }

    /**
     * Returns the one view under this one whose text matches. single() fails the test when no view
     * matches or several do.
     */
    private fun View.findViewsWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }

    @Test
    fun unmarkedDailyItemsSwapTheirIconAndLeaveOnRefresh() {
        runBlocking { requestFavouriteMark(1, 1) }
        val page = openCollection().fragment<DailySonFragment>()
        val daily = page.binding.rvDailyCollection
        waitFor("daily favourites") { daily.adapter?.itemCount == 1 }

        // Unliking updates the icon in place but keeps the row. The backend list is already empty.
        daily.row(0).findViewById<View>(R.id.iv_like).performClick()
        waitFor("unliked") { daily.row(0).imageRes(R.id.iv_like) == R.drawable.ic_unlike }
        assertEquals(emptyList<Int>(), runBlocking { requestFavouriteList()!!.dailyList })

        // Only a refresh drops the unliked row. A refresh after marking id 2 lists that item
        // again, and clicking it passes the page address in the URL extra.
        page.binding.refreshLayout.autoRefresh()
        waitFor("dropped") { daily.adapter!!.itemCount == 0 }

        runBlocking { requestFavouriteMark(2, 1) }
        page.binding.refreshLayout.autoRefresh()
        waitFor("listed") { daily.adapter!!.itemCount == 1 }
        daily.row(0).performClick()
        assertEquals("https://app.example/daily/2.html", shadowOf(app).nextStartedActivity.getStringExtra("URL"))
    }

    @Test
    fun settingsRowsStartWhatTheyShould() {
        val activity = openCollection()
        activity.fragment<TabThirdFragment>().binding.ivSetting.performClick()
        val settings = launchStarted() as SettingActivity
        val binding = settings.binding
        // Clicks a row and returns the intent Robolectric recorded for the activity the row asked
        // to start.
        fun started(row: View): Intent {
            row.performClick()
            return shadowOf(app).nextStartedActivity
        }

        assertEquals(FeedBackActivity::class.java.name, started(binding.rlFeedback).component!!.className)
        assertEquals("https://privacy.example/android-privacy.html", started(binding.rlPrivacy).getStringExtra("URL"))
        assertEquals("https://support.example/html/kefu.html", started(binding.rlContact).getStringExtra("URL"))
        // The permission row opens the system app-details screen for this package.
        val permissions = started(binding.rlAuthorityManagement)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.action)
        assertEquals(Uri.parse("package:com.vellator.wfo"), permissions.data)

        binding.ivBack.performClick()
        assertTrue(settings.isFinishing)
    }

    /**
     * Thrown from checkExit so that System.exit does not end the test JVM.
     */
    private class Exit : SecurityException()

    @Test
    fun cancellationAsksThenSendsTheLogoffClearsTheDataAndEnds() {
        runBlocking { requestFavouriteMark(101, 2) }
        val activity = openCollection()
        activity.fragment<TabThirdFragment>().binding.ivSetting.performClick()
        val settings = launchStarted() as SettingActivity

        settings.binding.rlLogout.performClick()
        /**
         * Cancelling the confirm dialog must keep consent, the backend user and the settings
         * screen.
         */
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(MMKVManager.getInstance().getBoolean(MMKV_AGREE_PRIVACY, false))
        assertTrue(TestBackend.server.hasUser(TestBackend.deviceId))
        assertFalse(settings.isFinishing)

        settings.binding.rlLogout.performClick()
        var loggedOffAtExit: Boolean? = null
        var toastAtExit: android.widget.Toast? = null
        /**
         * Intercepts System.exit. checkExit records whether the backend user was already gone and
         * whether a toast had been shown when the app asked to end, then throws Exit.
         * checkPermission is left empty so other checks pass, such as resetting the manager to
         * null.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                loggedOffAtExit = !TestBackend.server.hasUser(TestBackend.deviceId)
                toastAtExit = org.robolectric.shadows.ShadowToast.getLatestToast()
                throw Exit()
            }
        })
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // Exit may escape from the click or from the looper run inside waitFor. Either way it
            // is caught, and the manager is removed in finally.
            waitFor("the process to end") { loggedOffAtExit != null }
        } catch (e: Exit) {
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals("logoff answered before the process ended", true, loggedOffAtExit)
        assertTrue("its answer shown before the process ended", toastAtExit != null)
        assertEquals("注销成功", latestToast())
        /**
         * After logoff the consent flag is cleared, and both the settings screen and MainActivity
         * are finishing.
         */
        assertFalse(MMKVManager.getInstance().getBoolean(MMKV_AGREE_PRIVACY, false))
        assertTrue(settings.isFinishing && activity.isFinishing)
    }

    @Test
    fun feedbackNeedsTextAndBackCloses() {
        val feedback = launch(FeedBackActivity::class.java)
        // Whitespace-only text counts as empty: no toast appears and the screen stays open.
        feedback.binding.edFeedback.setText("   ")
        feedback.binding.tvCommit.performClick()
        assertFalse(feedback.isFinishing)
        assertNull(latestToast())

        feedback.binding.edFeedback.setText("希望多一些深海生物")
        Thread.sleep(500)
        feedback.binding.tvCommit.performClick()
        // The success toast and the loading dialog appear at once. The dialog closes and the
        // screen finishes only after 500 ms of main-looper time.
        assertEquals("反馈已提交", latestToast())
        val loading = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue("the loading dialog shows while the main thread runs", loading.isShowing)
        assertFalse(feedback.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertFalse(loading.isShowing)
        assertTrue(feedback.isFinishing)

        val again = launch(FeedBackActivity::class.java)
        again.binding.ivBack.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun webPageLoadsShowsItsTitleAndHandsBackThePickedFile() {
        val page = launch(SimpleWebActivity::class.java, SimpleWebActivity.newIntent(app, "https://support.example/html/kefu.html"))
        val web = page.binding.flWebContent.getChildAt(0) as WebView
        assertEquals("https://support.example/html/kefu.html", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        val chrome = shadowOf(web).webChromeClient
        // A 4-character title is shown whole. The 14-character one is cut to its first 10
        // characters followed by ...
        chrome.onReceivedTitle(web, "联系客服")
        assertEquals("联系客服", page.binding.titleBar.getTitle().text)
        chrome.onReceivedTitle(web, "海洋生物百科全书之珊瑚礁篇章")
        assertEquals("海洋生物百科全书之珊...", page.binding.titleBar.getTitle().text)

        // picked starts as an empty array, so the later null proves the callback ran for the
        // cancelled pick.
        var picked: Array<Uri>? = arrayOf()
        val callback = ValueCallback<Array<Uri>> { picked = it }
        chrome.onShowFileChooser(web, callback, null)
        val chooser = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val file = Uri.parse("content://docs/feedback.doc")
        // An OK result hands the picked Uri back to the page's callback as a one-element array.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertArrayEquals(arrayOf(file), picked)

        chrome.onShowFileChooser(web, callback, null)
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(picked)

        page.binding.titleBar.getBackBtn().performClick()
        assertTrue(page.isFinishing)
    }
}
