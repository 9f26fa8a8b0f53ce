package com.vellator.wfo.tool.live

// 关闭登录弹窗
const val EVENT_CLOSE_LOGIN_DIALOG = "EVENT_CLOSE_LOGIN_DIALOG"
// 稿件投稿入口
const val EVENT_CONTRIBUTE_ICON = "EVENT_CONTRIBUTE_ICON"
// 隐藏稿件投稿入口
const val EVENT_HIDE_CONTRIBUTE = "HIDE_CONTRIBUTE"
