/*
 * Shows a centred reward dialog, which the annotation marks as not cancelable. It inflates its
 * layout and binding but sets no views, text or click listeners on them.
 */
package com.vellator.wfo.ui.dialog

import android.os.Bundle
import android.view.Gravity
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.SimpleDialogFragment
import com.vellator.wfo.base.ui.WindowParam
import com.vellator.wfo.databinding.DialogRewardBinding

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class RewardDialog : SimpleDialogFragment() {

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_reward }.onCreateView {
            onBindingView<DialogRewardBinding> {
            }
        }
    }
}
