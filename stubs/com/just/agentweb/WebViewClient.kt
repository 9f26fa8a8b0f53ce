// Stand-in for AgentWeb's WebViewClient (AgentWeb is not served): Android's own client.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
