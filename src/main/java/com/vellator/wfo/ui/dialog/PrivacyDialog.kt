/*
 * Shows a centred privacy dialog, which the annotation marks as not cancelable, with an embedded
 * web page and two buttons. Agreeing stores a flag through MMKVManager, dismisses the dialog and
 * then runs the callback set with setOnAgreeListener. Declining finishes the top activity instead.
 * The resume, pause and destroy overrides pass those events to the web view.
 */
package com.vellator.wfo.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.vellator.wfo.R
import com.vellator.wfo.base.ui.SimpleDialogFragment
import com.vellator.wfo.base.ui.WindowParam
import com.vellator.wfo.databinding.DialogPrivacyBinding
import com.vellator.wfo.tool.mmkv.MMKVManager
import com.vellator.wfo.tool.mmkv.MMKV_AGREE_PRIVACY
import com.vellator.wfo.tool.setOnSingleClickListener
import com.just.agentweb.AgentWeb

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class PrivacyDialog : SimpleDialogFragment() {

    /**
     * Assigned only inside build, so the lifecycle overrides throw if they run before build has
     * set it.
     */
    private lateinit var mAgentWeb: AgentWeb

    /**
     * Stays null until setOnAgreeListener is called, and then agreeing only saves the flag and
     * dismisses.
     */
    private var onAgree: (() -> Unit)? = null

    @JavascriptInterface
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_privacy }.onCreateView {
            onBindingView<DialogPrivacyBinding> {
                mAgentWeb = AgentWeb.with(requireActivity())
                    .setAgentWebParent(flWebContent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(this@onCreateView.resources.getColor(R.color.color_8EC9FF))
                    .createAgentWeb()
                    .ready()
                    .go("https://app.example/android-privacy.html")

                tvAgree.setOnSingleClickListener {
                    // The flag is written before dismiss and the callback, so code run by the
                    // callback already finds it set.
                    MMKVManager.getInstance().putBoolean(MMKV_AGREE_PRIVACY, true)
                    dismiss()
                    onAgree?.invoke()
                }
                // Declining closes the activity on top of the stack
                tvDisagree.setOnSingleClickListener {
                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips forwarding when AgentWeb exposes no lifecycle object.
        mAgentWeb.webLifeCycle?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is torn down after the fragment's own destroy work.
        mAgentWeb.webLifeCycle?.onDestroy()
    }

    fun setOnAgreeListener(onAgree: () -> Unit) {
        this.onAgree = onAgree
    }
}
