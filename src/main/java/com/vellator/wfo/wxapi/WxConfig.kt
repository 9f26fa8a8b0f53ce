package com.vellator.wfo.wxapi

/**
 * Application id used when registering with WeChat.
 */
const val WX_APP_ID = "YOUR_WX_APP_ID"
