package com.vellator.wfo.tool

const val KT_LOG_TAG = "KT_MAG_TAG"

//String扩展
fun String.logD(tag: String = KT_LOG_TAG) {
}

fun String.logI(tag: String = KT_LOG_TAG) {
}

fun String.logE(tag: String = KT_LOG_TAG) {
}
