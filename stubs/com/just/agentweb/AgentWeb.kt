// Stand-in for AgentWeb (not served): the builder chain the app calls, on Android's own WebView
// put into the given parent.
package com.just.agentweb

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

class AgentWeb private constructor(private val activity: Activity) {
    private lateinit var parent: ViewGroup
    private lateinit var layoutParams: ViewGroup.LayoutParams
    private var webViewClient: android.webkit.WebViewClient = WebViewClient()
    private var webChromeClient: android.webkit.WebChromeClient = WebChromeClient()
    private lateinit var webView: WebView

    val agentWebSettings = object : IAgentWebSettings {
        override val webSettings: WebSettings get() = webView.settings
    }

    val webLifeCycle = object : WebLifeCycle {
        override fun onResume() = webView.onResume()
        override fun onPause() = webView.onPause()
        override fun onDestroy() {
            parent.removeView(webView)
            webView.destroy()
        }
    }

    fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
        this.parent = parent
        this.layoutParams = layoutParams
    }

    /** The progress indicator is left out: pages show without it. */
    fun useDefaultIndicator(color: Int = 0) = this

    fun setWebViewClient(client: android.webkit.WebViewClient) = apply { webViewClient = client }

    fun setWebChromeClient(client: android.webkit.WebChromeClient) = apply { webChromeClient = client }

    /** Links of schemes the WebView can't open are left to the system. */
    fun interceptUnkownUrl() = this

    fun createAgentWeb() = apply {
        webView = WebView(activity)
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        parent.addView(webView, layoutParams)
    }

    fun ready() = this

    fun go(url: String?) = apply { url?.let { webView.loadUrl(it) } }

    interface IAgentWebSettings {
        val webSettings: WebSettings
    }

    interface WebLifeCycle {
        fun onResume()
        fun onPause()
        fun onDestroy()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentWeb(activity)
    }
}
