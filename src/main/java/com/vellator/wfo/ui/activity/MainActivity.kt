/*
 * Hosts the main screen: a bottom navigation bar switching three pages of a ViewPager2, plus a
 * contribution image that opens a web screen. initView decides setup from stored privacy consent.
 * If consent is already stored, the nav bar, contribution image, nav listener and pager run at
 * once. Otherwise they run from the privacy dialog's agree callback. Either way, the login dialog
 * follows when no login flag is stored. LiveDataBus events close the login dialog, hide the
 * contribution image or replace its picture. Back is ignored while the login dialog shows, and
 * otherwise needs a second press within 1500 ms to leave.
 */
package com.vellator.wfo.ui.activity

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.engine.GlideException
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.BaseBindingActivity
import com.vellator.wfo.databinding.ActivityMainBinding
import com.vellator.wfo.tool.IGlideListener
import com.vellator.wfo.tool.live.EVENT_CLOSE_LOGIN_DIALOG
import com.vellator.wfo.tool.live.EVENT_CONTRIBUTE_ICON
import com.vellator.wfo.tool.live.EVENT_HIDE_CONTRIBUTE
import com.vellator.wfo.tool.live.LiveDataBus
import com.vellator.wfo.tool.load
import com.vellator.wfo.tool.mmkv.MMKVManager
import com.vellator.wfo.tool.mmkv.MMKV_AGREE_PRIVACY
import com.vellator.wfo.tool.mmkv.MMKV_HAS_LOGIN
import com.vellator.wfo.ui.adapter.MainFragmentAdapter
import com.vellator.wfo.ui.dialog.LoginDialog
import com.vellator.wfo.ui.dialog.PrivacyDialog

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * Lazy, so showing the dialog, dismissing it on the bus event and checking it in onBackPressed
     * all use one instance.
     */
    private val mLoginDialog: LoginDialog by lazy { LoginDialog() }
    private val mPrivacyDialog: PrivacyDialog by lazy { PrivacyDialog() }
    /**
     * Assigned only in initFragmentAdapter, which runs after consent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMainFragmentAdapter: FragmentStateAdapter

    override fun getBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun initView() {
        // The false default means a fresh install with nothing stored goes to the privacy dialog
        // first.
        if (MMKVManager.getInstance()
                .getBoolean(MMKV_AGREE_PRIVACY, false)
        ) {
            binding.navBottom.visibility = View.VISIBLE
            initContribution()
            initBottomNav()
            initFragmentAdapter()
            if (!MMKVManager.getInstance().getBoolean(MMKV_HAS_LOGIN, false)) {
                mLoginDialog.show(supportFragmentManager, "LoginDialog")
            }
        } else {
            // The listener is set before show, so agreeing runs the same setup as the consented
            // branch above.
            mPrivacyDialog.setOnAgreeListener {
                binding.navBottom.visibility = View.VISIBLE
                initContribution()
                initBottomNav()
                initFragmentAdapter()
                if (!MMKVManager.getInstance()
                        .getBoolean(MMKV_HAS_LOGIN, false)
                ) {
                    mLoginDialog.show(supportFragmentManager, "LoginDialog")
                }
            }
            mPrivacyDialog.show(supportFragmentManager, "PrivacyDialog")
        }
        // Runs in both branches, before consent as well, and is tied to this activity's lifecycle.
        initObserver()
    }

    override fun initData() {
        // Same 450 ms tap filter as the feedback screen, so a double tap opens the web screen
        // once.
        binding.ivPar.setOnClickListener(object : View.OnClickListener {
            private val intervalTime: Long = 450
            private var lastClickTime: Long = 0
            override fun onClick(it: View) {
                val nowTime: Long = System.currentTimeMillis()
                if (Math.abs(nowTime - lastClickTime) > intervalTime) {
                    ActivityUtils.startActivity(
                        SimpleWebActivity.newIntent(
                            this@MainActivity,
                            "https://portal.example/manuscript/"
                        )
                    )
                    lastClickTime = nowTime
                }
            }
        })
    }

    /**
     * 底部导航
     */
    private fun initBottomNav() {
        val colorSelect = getColor(R.color.color_3193ED)
        val colorUnSelect = getColor(R.color.color_999999)

        binding.apply {
            // Each branch resets the other items to their unselected icons and sets its own
            // selected icon. It then jumps the pager without animation. Pages 0, 1 and 2 must
            // follow the adapter's page order. Returning true lets the item show as checked, while
            // false for an unknown id leaves the selection unchanged.
            navBottom.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.navigation_one -> {
                        setOtherNavItems(it)
                        it.setIcon(R.drawable.ic_nav_bottom_one_select)
                        vpContainer.setCurrentItem(0, false)
                        true
                    }

                    R.id.navigation_two -> {
                        setOtherNavItems(it)
                        it.setIcon(R.drawable.ic_nav_bottom_two_select)
                        vpContainer.setCurrentItem(1, false)
                        true
                    }

                    R.id.navigation_three -> {
                        setOtherNavItems(it)
                        it.setIcon(R.drawable.ic_nav_bottom_three_select)
                        vpContainer.setCurrentItem(2, false)
                        true
                    }

                    else -> false
                }
            }

            // colors[i] pairs with states[i]: checked items get color_3193ED, and unchecked items
            // (the negated attribute) get color_999999. The same list tints both text and icons.
            val colors = intArrayOf(colorSelect, colorUnSelect)
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colorStateListText =
                ColorStateList(states, colors)
            navBottom.apply {
                itemTextColor = colorStateListText
                itemIconTintList = colorStateListText
            }
        }
    }

    private fun setOtherNavItems(selectMenuItem: MenuItem) {
        binding.apply {
            // Walks every item instead of tracking the last selection, and skips the selected item
            // so the icon its caller sets is kept.
            for (i in 0 until navBottom.menu.size()) {
                val menuItem = navBottom.menu.getItem(i)
                if (menuItem.itemId != selectMenuItem.itemId) {
                    when (menuItem.itemId) {
                        R.id.navigation_one -> {
                            menuItem.setIcon(R.drawable.ic_nav_bottom_one_unselect)
                        }

                        R.id.navigation_two -> {
                            menuItem.setIcon(R.drawable.ic_nav_bottom_two_unselect)
                        }

                        R.id.navigation_three -> {
                            menuItem.setIcon(R.drawable.ic_nav_bottom_three_unselect)
                        }
                    }
                }
            }
        }
    }

    private fun initFragmentAdapter() {
        mMainFragmentAdapter = MainFragmentAdapter(this)
        binding.vpContainer.apply {
            // Swiping is off, so pages change only through the bottom nav.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = mMainFragmentAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentItem(position, false)
                }
            })
        }
    }

    private fun initObserver() {
        LiveDataBus.observeUnit(EVENT_CLOSE_LOGIN_DIALOG, this) {
            mLoginDialog.dismiss()
        }
        // Only hides the image; nothing here shows it again.
        LiveDataBus.observeUnit(EVENT_HIDE_CONTRIBUTE, this) {
            binding.apply {
                ivPar.visibility = View.GONE
            }
        }
        // The event carries a Bitmap that replaces the image's picture without changing its
        // visibility.
        LiveDataBus.observeObject(EVENT_CONTRIBUTE_ICON, this, Bitmap::class.java) {
            binding.apply {
                ivPar.setImageBitmap(it)
            }
        }
    }

    /**
     * 0 means no back press has been recorded yet.
     */
    private var mLastBackPressTime: Long = 0L

    private val QUIT_CLICK_DURATION = 1500

    override fun onBackPressed() {
        // While the login dialog is attached and visible, back does nothing: it neither closes the
        // dialog nor leaves the app.
        if (mLoginDialog.isAdded && mLoginDialog.isVisible) {
            return
        }
        if (obBackPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns true when this press must be consumed. That happens on the first press, or when more
     * than 1500 ms have passed since the recorded one; the press then restarts the window and
     * shows the toast. For example, presses at 10000 and 11200 ms make the second return false, so
     * the app exits. Presses at 10000 and 12000 ms restart the window instead.
     */
    private fun obBackPress(): Boolean {
        if (mLastBackPressTime == 0L || System.currentTimeMillis() - mLastBackPressTime > QUIT_CLICK_DURATION) {
            mLastBackPressTime = System.currentTimeMillis()
            ToastUtils.showShort("再按一次退出App")
            return true
        }
        return false
    }

    private fun initContribution() {
        binding.apply {
            // Visibility follows the load result: the image is shown when the picture loads and
            // hidden when Glide fails.
            ivPar.load(
                "https://portal.example/manuscript/imgs/hb.png",
                false,
                object : IGlideListener {
                    override fun onLoaded() {
                        binding.ivPar.visibility = View.VISIBLE
                    }

                    override fun onFailed(exception: GlideException) {
                        binding.ivPar.visibility = View.GONE
                    }
                })
        }
    }

}
