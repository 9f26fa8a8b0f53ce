/*
 * Shows a feedback form: the back icon closes the screen, and the commit button checks the typed
 * text. If the text has content, the button shows a global loading dialog and a short confirmation
 * toast, then closes the screen after a short delay. Blank text leaves the screen as it is.
 */
package com.vellator.wfo.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.vellator.wfo.base.ui.BaseBindingActivity
import com.vellator.wfo.databinding.ActivityFeedbackBinding
import com.vellator.wfo.tool.setOnSingleClickListener
import com.vellator.wfo.ui.dialog.GlobalLoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedBackActivity : BaseBindingActivity<ActivityFeedbackBinding>() {

    override fun getBinding(inflater: LayoutInflater): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(inflater)
    }

    override fun initView() {
        binding.ivBack.setOnSingleClickListener { finish() }
        binding.tvCommit.setOnClickListener(object : View.OnClickListener {
            // Taps within 450 ms of the last accepted tap are ignored. For example, with taps at
            // 1000 ms and 1300 ms, the second tap does nothing.
            private val intervalTime: Long = 450
            private var lastClickTime: Long = 0
            override fun onClick(it: View) {
                val nowTime: Long = System.currentTimeMillis()
                // Math.abs also lets a tap through if the clock moved back by more than 450 ms.
                if (Math.abs(nowTime - lastClickTime) > intervalTime) {
                    // Nothing is submitted and the screen stays open when the typed feedback is
                    // empty or only whitespace.
                    if (binding.edFeedback.text.toString().trim().isNotEmpty()) {
                        GlobalLoadingDialog.show(this@FeedBackActivity)
                        ToastUtils.showShort("反馈已提交")
                        // The dialog stays 500 ms without blocking the main thread, then it is
                        // dismissed and the screen finishes.
                        lifecycleScope.launch {
                            delay(500)
                            GlobalLoadingDialog.dismiss()
                            finish() // 销毁界面
                        }
                    }
                    // The time is stored even for a blank submission, so a blank tap also starts a
                    // new 450 ms window.
                    lastClickTime = nowTime
                }
            }
        })
    }

    override fun initData() {

    }
}
