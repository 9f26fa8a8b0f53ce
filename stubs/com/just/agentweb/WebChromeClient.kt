// Stand-in for AgentWeb's WebChromeClient (AgentWeb is not served): Android's own client.
package com.just.agentweb

open class WebChromeClient : android.webkit.WebChromeClient()
