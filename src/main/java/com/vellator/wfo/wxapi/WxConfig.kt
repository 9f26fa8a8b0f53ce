package com.vellator.wfo.wxapi

/**
 * Application id used when registering with WeChat; WxUtils declares its own copy.
 */
const val WX_APP_ID = "YOUR_WX_APP_ID"
