package com.vellator.wfo.tool.mmkv

// 同意隐私
const val MMKV_AGREE_PRIVACY = "AGREE_PRIVACY"

// 已登录
const val MMKV_HAS_LOGIN = "HAS_LOGIN"

// 第一个一级目录的首次点赞
const val MMKV_MARK_LIKE_TAB_FIRST = "MARK_LIKE_FIRST"

// 第二个一级目录的首次点赞
const val MMKV_MARK_LIKE_TAB_SECOND = "MARK_LIKE_SECOND"
