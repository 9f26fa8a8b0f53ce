/*
 * Shows the web page named by the URL extra inside an AgentWeb view that fills the content frame,
 * and keeps the title bar in step with the page title. When the launch URL equals one fixed page
 * address, the page icon and load errors are posted on LiveDataBus for other screens. A page's
 * file request is answered in two steps: onShowFileChooser stores the WebView callback and opens
 * the system picker, then onActivityResult hands the result back. mAgentWeb is assigned in
 * onCreate, so the lifecycle overrides rely on onCreate having run first.
 */
package com.vellator.wfo.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.vellator.wfo.base.ui.BaseBindingActivity
import com.vellator.wfo.databinding.ActivitySimpleWebBinding
import com.vellator.wfo.tool.live.EVENT_CONTRIBUTE_ICON
import com.vellator.wfo.tool.live.EVENT_HIDE_CONTRIBUTE
import com.vellator.wfo.tool.live.LiveDataBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

/**
 *  simple webview
 */
class SimpleWebActivity : BaseBindingActivity<ActivitySimpleWebBinding>() {

    private lateinit var mAgentWeb: AgentWeb
    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until
     * onActivityResult answers it; null while no chooser is open.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri?>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (title.isNotEmpty()) {
                    // Example: a 14-character title is cut to its first 10 characters plus "...",
                    // 13 in all; a title of 10 characters or fewer is shown whole, and an empty
                    // title leaves the old one in place.
                    if (title.length > 10) {
                        binding.titleBar.setTitle(title.substring(0, 10) + "...")
                    } else binding.titleBar.setTitle(title)
                }
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                // Checks the URL the activity was launched with, not the page now shown, so icons
                // keep being posted after in-page navigation.
                if (intent.getStringExtra(URL) == "https://portal.example/manuscript/") {
                    // The icon may be null and is posted as it is, typed as Bitmap.
                    LiveDataBus.postObject(EVENT_CONTRIBUTE_ICON, Bitmap::class.java, icon)
                }
            }

            /**
             * 打开文件选择器
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>>?,
                fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
            ): Boolean {
                mFilePathCallback = filePathCallback

                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // This MIME type limits which documents the picker offers.
                    type = "application/msword"
                }
                startActivityForResult(
                    intent,
                    FILE_CHOOSER_REQUEST_CODE
                )
                // Returning true tells the WebView that the app now owns the callback, so it has
                // to be answered in onActivityResult.
                return true
            }
        }

        val mWebViewClient: WebViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // onReceivedError with a request is also called for failed subresources, so any of
                // them can post the hide event on the fixed page.
                if (intent.getStringExtra(URL) == "https://portal.example/manuscript/") {
                    LiveDataBus.postUnit(EVENT_HIDE_CONTRIBUTE)
                }
            }
        }

        // Places the WebView in flWebContent at full size with the default progress indicator and
        // both clients, then starts loading the URL extra; the settings below are applied to that
        // same WebView afterwards.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.flWebContent, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra(URL))

        val settings: WebSettings = mAgentWeb.agentWebSettings.webSettings
        settings.javaScriptEnabled = true
        // File and content URLs may be loaded, but the next two lines keep file-URL pages from
        // reaching other file or cross-origin content.
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        // Remote debugging of page contents only in a debuggable build.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }

    override fun getBinding(inflater: LayoutInflater): ActivitySimpleWebBinding =
        ActivitySimpleWebBinding.inflate(inflater)


    /**
     * lastClickTime is a local captured by the listener and lives as long as it; it starts at 0,
     * so the first tap always passes. Example: taps at 1000 and 1300 ms differ by 300, not over
     * 450, so the second is ignored.
     */
    override fun initView() {
        // 防止快速重复点击：450ms 内只响应一次
        var lastClickTime = 0L
        binding.titleBar.getBackBtn().setOnClickListener {
            val time = System.currentTimeMillis()
            if (Math.abs(time - lastClickTime) > 450L) {
                finish()
                lastClickTime = time
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override calls super first, then forwards the event to AgentWeb's
        // WebView.
        mAgentWeb.webLifeCycle.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this activity's own request code is consumed here; every other code goes to super.
        // The callback is answered at most once and then cleared.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (mFilePathCallback != null) {
                val results = processFileChooserResult(resultCode, data)
                mFilePathCallback!!.onReceiveValue(results)
                // 清理资源
                mFilePathCallback = null
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns null when the picker was cancelled or returned no Intent; otherwise returns a
     * one-element array holding data.data, which can itself be null, since only that field is
     * read.
     */
    private fun processFileChooserResult(resultCode: Int, data: Intent?): Array<Uri?>? {
        var results: Array<Uri?>? = null
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // 选择成功，处理返回的Uri数组
                val uri: Uri? = data.data
                results = arrayOf(uri)
            }
        }
        return results
    }


    companion object {
        private const val URL = "URL"
        private const val TITLE = "TITLE"
        private const val FILE_CHOOSER_REQUEST_CODE = 1

        /**
         * 目标页面启动对应的Intent
         */
        fun newIntent(context: Context, url: String): Intent {
            // Only the URL extra is set; onCreate reads it for both loading and the fixed-page
            // checks.
            return Intent(
                context, SimpleWebActivity::class.java
            )
                .apply { putExtra(URL, url) }
        }
    }
}
