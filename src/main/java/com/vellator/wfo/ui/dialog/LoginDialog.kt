/*
 * Login prompt pinned to the bottom of the screen, and a tap outside does not close it either. Its
 * layout is dialog_login, bound as DialogLoginBinding when the view is created.
 */
package com.vellator.wfo.ui.dialog

import android.os.Bundle
import android.view.Gravity
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.SimpleDialogFragment
import com.vellator.wfo.base.ui.WindowParam
import com.vellator.wfo.databinding.DialogLoginBinding
import com.vellator.wfo.tool.setOnSingleClickListener
import com.vellator.wfo.wxapi.WxUtils

/**
 * Login prompt: WeChat login, or go on without it. Back does not close it.
 */
@WindowParam(gravity = Gravity.BOTTOM, outSideCanceled = false, canceled = false)
class LoginDialog : SimpleDialogFragment() {

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_login }.onCreateView {
            onBindingView<DialogLoginBinding> {
                llWxLogin.setOnSingleClickListener { WxUtils.loginByWechat(requireContext()) }
                // With back and outside taps turned off, this button closes the prompt without
                // logging in.
                tvNoLogin.setOnSingleClickListener { dismiss() }
            }
        }
    }
}
