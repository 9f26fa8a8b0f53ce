/*
 * Drives MainActivity's startup flow under Robolectric: the privacy consent dialog, the login
 * prompt and its WeChat path, bottom navigation, the back-to-exit rule, the contribution entry and
 * two plain layouts. Consent and login live in MMKV under MMKV_AGREE_PRIVACY and MMKV_HAS_LOGIN.
 * Tests either let the dialogs write these flags or preset them through startMain before
 * launching. Dialogs are found by fragment tag, and idle() runs after each click so that posted
 * work and fragment transactions finish before the asserts.
 */
package com.vellator.wfo

import android.content.ComponentName
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.vellator.wfo.tool.mmkv.MMKVManager
import com.vellator.wfo.tool.mmkv.MMKV_AGREE_PRIVACY
import com.vellator.wfo.tool.mmkv.MMKV_HAS_LOGIN
import com.vellator.wfo.ui.activity.LaunchActivity
import com.vellator.wfo.ui.activity.MainActivity
import com.vellator.wfo.ui.activity.SimpleWebActivity
import com.vellator.wfo.ui.adapter.MainFragmentAdapter
import com.vellator.wfo.ui.dialog.RewardDialog
import com.vellator.wfo.ui.tab_third.TabThirdFragment
import com.vellator.wfo.wxapi.WXEntryActivity
import com.vellator.wfo.wxapi.WX_APP_ID
import com.vellator.wfo.wxapi.WxUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    /**
     * Looks a dialog up by the tag it was shown with. The result is null when no fragment carries
     * that tag, which is how the tests prove a dialog never appeared.
     */
    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun firstStartAsksConsentAndAgreeShowsTabsAndLogin() {
        // Launched without presetting MMKV, so it relies on no consent being stored yet. The
        // privacy dialog must be up and the bottom navigation hidden until the user agrees.
        val activity = launch(MainActivity::class.java)
        val privacy = activity.dialog("PrivacyDialog")!!
        assertTrue(privacy.dialog!!.isShowing)
        assertEquals(View.GONE, activity.binding.navBottom.visibility)
        val policy = privacy.requireView().findViewById<android.view.ViewGroup>(R.id.fl_web_content).getChildAt(0) as WebView
        assertEquals("https://app.example/android-privacy.html", shadowOf(policy).lastLoadedUrl)

        // Agreeing must store the flag and reveal the navigation with its three pages. Because no
        // login flag is stored, it must then open the login prompt.
        privacy.requireView().findViewById<View>(R.id.tv_agree).performClick()
        idle()

        assertTrue(MMKVManager.getInstance().getBoolean(MMKV_AGREE_PRIVACY, false))
        assertEquals(View.VISIBLE, activity.binding.navBottom.visibility)
        assertEquals(3, activity.binding.vpContainer.adapter!!.itemCount)
        assertTrue(activity.dialog("LoginDialog")!!.dialog!!.isShowing)
    }

    @Test
    fun disagreeClosesTheScreen() {
        val activity = launch(MainActivity::class.java)
        activity.dialog("PrivacyDialog")!!.requireView().findViewById<View>(R.id.tv_disagree).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertFalse(MMKVManager.getInstance().getBoolean(MMKV_AGREE_PRIVACY, false))
    }

    @Test
    fun laterStartSkipsConsentAndLoggedInUserSeesNoPrompt() {
        // The first launch stores consent through the dialog. The second goes through startMain,
        // which writes the flag too, and must skip the privacy dialog but still prompt a user
        // whose login flag is false.
        val first = launch(MainActivity::class.java)
        first.dialog("PrivacyDialog")!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        idle()

        val again = startMain(login = false)
        assertNull(again.dialog("PrivacyDialog"))
        assertEquals(View.VISIBLE, again.binding.navBottom.visibility)
        assertTrue(again.dialog("LoginDialog")!!.dialog!!.isShowing)

        assertNull(startMain(login = true).dialog("LoginDialog"))
    }

    @Test
    fun wechatMissingShowsItsToast() {
        val activity = startMain(login = false)
        // No WeChat package is installed here, so the WeChat button only shows its toast and the
        // prompt stays open.
        activity.dialog("LoginDialog")!!.requireView().findViewById<View>(R.id.ll_wx_login).performClick()
        idle()
        assertEquals("未检测出安装了微信,请先安装微信", latestToast())
        assertTrue(activity.dialog("LoginDialog")!!.dialog!!.isShowing)
    }

    @Test
    fun wechatAnswerLogsInAndClosesThePrompt() {
        val activity = startMain(login = false)
        // Registering the WeChat package with the shadow package manager lets the install check
        // pass, so the click goes on to create WxUtils.api.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(android.content.pm.Signature("0123"))
        })
        activity.dialog("LoginDialog")!!.requireView().findViewById<View>(R.id.ll_wx_login).performClick()
        idle()
        assertTrue(WxUtils.api != null)

        // a refused login changes nothing
        wechatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED)
        assertFalse(MMKVManager.getInstance().getBoolean(MMKV_HAS_LOGIN, false))
        assertTrue(activity.dialog("LoginDialog")!!.dialog!!.isShowing)

        // Only ERR_OK finishes WXEntryActivity, stores the login flag and removes the prompt. A
        // null dialog covers both a removed fragment and a dismissed one.
        val entry = wechatAnswers(BaseResp.ErrCode.ERR_OK)
        assertTrue(entry.isFinishing)
        assertTrue(MMKVManager.getInstance().getBoolean(MMKV_HAS_LOGIN, false))
        assertNull(activity.dialog("LoginDialog")?.dialog)
    }

    /** WeChat's answer to the auth request, sent through the SDK's own channel to WXEntryActivity. */
    private fun wechatAnswers(errCode: Int): WXEntryActivity {
        val bundle = Bundle()
        SendAuth.Resp().apply { this.errCode = errCode; code = "auth-code" }.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // The response is addressed to this app's own package, with the app id in its content.
        // Robolectric records the activity start instead of running it, so the intent is read
        // back, checked to target WXEntryActivity and launched by hand so that the activity
        // handles the response.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=$WX_APP_ID"
            token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG
            this.bundle = bundle
        })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, WXEntryActivity::class.java), intent.component)
        return launch(WXEntryActivity::class.java, intent)
    }

    @Test
    fun notNowClosesThePromptAndBackIsSwallowedWhileItShows() {
        val activity = startMain(login = false)
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.dialog("LoginDialog")!!.dialog!!.isShowing)

        activity.dialog("LoginDialog")!!.requireView().findViewById<View>(R.id.tv_no_login).performClick()
        idle()
        assertNull(activity.dialog("LoginDialog")?.dialog)
    }

    @Test
    fun bottomNavigationSwitchesTabsAndIcons() {
        val activity = startMain()
        val nav = activity.binding.navBottom
        // Reads the drawable resource each menu icon was built from. This proves the selected item
        // switches to its _select drawable and the others fall back to _unselect.
        fun icon(id: Int) = shadowOf(nav.menu.findItem(id).icon).createdFromResId

        // Selecting the third item moves the pager to index 2. The adapter must hand out the same
        // TabThirdFragment instance that the fragment manager holds.
        nav.selectedItemId = R.id.navigation_three
        idle()
        assertEquals(2, activity.binding.vpContainer.currentItem)
        assertEquals(R.drawable.ic_nav_bottom_three_select, icon(R.id.navigation_three))
        assertEquals(R.drawable.ic_nav_bottom_one_unselect, icon(R.id.navigation_one))
        val pages = activity.binding.vpContainer.adapter as MainFragmentAdapter
        assertSame(activity.fragment<TabThirdFragment>(), pages.getFragment(2))

        nav.selectedItemId = R.id.navigation_two
        idle()
        assertEquals(1, activity.binding.vpContainer.currentItem)
        assertEquals(R.drawable.ic_nav_bottom_two_select, icon(R.id.navigation_two))
        assertEquals(R.drawable.ic_nav_bottom_three_unselect, icon(R.id.navigation_three))
    }

    @Test
    fun recreatedScreenHoldsNoFragmentOfTheEarlierOne() {
        MMKVManager.getInstance().putBoolean(MMKV_AGREE_PRIVACY, true)
        MMKVManager.getInstance().putBoolean(MMKV_HAS_LOGIN, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            fun page() = (controller.get().binding.vpContainer.adapter as MainFragmentAdapter).getFragment(0)
            val before = page()!!
            // After recreation the old page fragment must be detached. The new adapter may not
            // have built page 0 yet, so null passes; if the page exists, it must be added.
            controller.recreate()
            idle()
            assertFalse(before.isAdded)
            assertTrue(page()?.isAdded ?: true)
        } finally {
            controller.close()
        }
    }

    @Test
    fun backTwiceWithinOneAndAHalfSecondsLeaves() {
        val activity = startMain()
        activity.onBackPressed()
        assertEquals("再按一次退出App", latestToast())
        assertFalse(activity.isFinishing)

        // Sleeping 1600 ms pushes the next press past the 1.5 s window, so it counts as a new
        // first press and only hints again. The third press follows at once, lands inside the
        // window and finishes the activity.
        Thread.sleep(1600)
        activity.onBackPressed()
        assertFalse("a second press after 1.5 s only hints again", activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contributionEntryOpensThePortalAndHidesWhenThePortalFails() {
        val activity = startMain()
        waitFor("entry hidden when its image fails") { activity.binding.ivPar.visibility == View.GONE }

        // Made visible again by hand, so that the final GONE check proves the portal's error hid
        // it, not the earlier image failure.
        activity.binding.ivPar.visibility = View.VISIBLE
        activity.binding.ivPar.performClick()
        val portal = launchStarted() as SimpleWebActivity
        val web = portal.binding.flWebContent.getChildAt(0) as WebView
        assertEquals("https://portal.example/manuscript/", shadowOf(web).lastLoadedUrl)
        // A host-lookup error for the main frame is fed straight to the page's WebViewClient.
        // After idling, the entry back on MainActivity must be hidden.
        shadowOf(web).webViewClient.onReceivedError(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://portal.example/manuscript/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        idle()
        assertEquals(View.GONE, activity.binding.ivPar.visibility)
    }

    @Test
    fun launchScreenAndRewardDialogShowTheirLayouts() {
        val launch = launch(LaunchActivity::class.java)
        // texts() collects only visible TextViews, so the launch layout must show this text.
        assertTrue(launch.binding.root.texts().contains("奇妙海洋"))

        val activity = startMain()
        RewardDialog().show(activity.supportFragmentManager, "RewardDialog")
        idle()
        val reward = activity.dialog("RewardDialog")!!
        assertTrue(reward.dialog!!.isShowing)
        assertEquals("奖励", reward.requireView().findViewById<android.widget.TextView>(R.id.tv_title).text)
    }
}
