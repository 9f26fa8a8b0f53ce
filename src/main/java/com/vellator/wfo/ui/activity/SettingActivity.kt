/*
 * Provides the settings screen, which opens feedback, privacy, support and system app-settings
 * pages and handles account logoff. Each entry is a row in the binding, wired in initView through
 * a debounced click listener. Logoff needs a confirmation dialog, then a call to the view model's
 * logOut. Its result reaches the observer registered in initData. After that job completes, local
 * MMKV storage is cleared, every activity is finished and the process exits.
 */
package com.vellator.wfo.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.vellator.wfo.base.ui.BaseBindingActivity
import com.vellator.wfo.databinding.ActivitySettingBinding
import com.vellator.wfo.tool.mmkv.MMKVManager
import com.vellator.wfo.ui.viewmodel.SettingViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.math.abs
import kotlin.system.exitProcess

/**
 * 设置页面
 */
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {
    /**
     * Created on first access, so the observer in initData and the dialog's confirm button both
     * use the same view model instance.
     */
    private val mSettingViewModel by lazy { vm(this, SettingViewModel::class.java) }

    override fun getBinding(inflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(inflater)
    }

    // 防抖点击：与上次点击间隔超过 intervalTime 毫秒才响应
    private inline fun View.setOnSingleClickListener(
        intervalTime: Long = 450L,
        crossinline onClick: (View) -> Unit
    ) {
        // Each view gets its own timestamp through this captured variable. Starting at 0 lets the
        // first click through. Example: a click fires at 1000, a click at 1300 is ignored (300 ≤
        // 450), and one at 1500 fires (500 > 450).
        var lastClickTime = 0L
        setOnClickListener {
            val time = System.currentTimeMillis()
            if (abs(time - lastClickTime) > intervalTime) {
                onClick(it)
                lastClickTime = time
            }
        }
    }

    override fun initView() {
        binding.ivBack.setOnSingleClickListener { finish() }
        binding.rlFeedback.setOnSingleClickListener {     //建议反馈
            ActivityUtils.startActivity(Intent(this@SettingActivity, FeedBackActivity::class.java))
        }
        binding.rlPrivacy.setOnSingleClickListener {      //隐私政策
            ActivityUtils.startActivity(
                SimpleWebActivity.newIntent(this@SettingActivity, "https://privacy.example/android-privacy.html")
            )
        }
        binding.rlContact.setOnSingleClickListener {      //联系客服
            ActivityUtils.startActivity(
                SimpleWebActivity.newIntent(this@SettingActivity, "https://support.example/html/kefu.html")
            )
        }
        binding.rlAuthorityManagement.setOnSingleClickListener {  //权限管理，系统设置跳转
            startPermissionAct()
        }
        binding.rlLogout.setOnSingleClickListener {       //注销登录
            showLogoutAlertDialog(this@SettingActivity)
        }
    }

    /**
     * Builds a "package:<own package name>" URI so the system opens this app's own details page,
     * where the user can change its permissions.
     */
    private fun startPermissionAct() {
        // 系统设置跳转
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showLogoutAlertDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage("确认注销后，操作无法撤回。当前设备相关联的所有数据将从服务器删除。注销成功后将退出APP。")

        // logOut is called before the dialog closes. The Job it returns is kept so the coroutine
        // below can wait on it.
        builder.setPositiveButton("确定") { dialog, _ ->
            // 执行确认操作
            val logout = mSettingViewModel.logOut()
            dialog.dismiss()
            // Waits for the logoff request to be answered and lets its posted result reach the
            // observer, then clears all locally stored MMKV data before the process is ended.
            lifecycleScope.launch {
                logout.join()
                yield()
                MMKVManager.getInstance().clear()
                ActivityUtils.finishAllActivities()
                exitProcess(0)
            }
        }

        builder.setNegativeButton("取消") { dialog, _ ->
            // 执行取消操作
            dialog.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun initData() {
        // Bound to this activity's lifecycle, so results arrive only while it is active. True
        // shows a success toast and starts MainActivity in a new task. False only shows a failure
        // toast.
        mSettingViewModel.mLogoutLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort("注销成功")
                val intent = Intent(this@SettingActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                ToastUtils.showShort("注销失败")
            }
        }

    }
}
