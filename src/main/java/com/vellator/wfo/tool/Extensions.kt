/*
 * Provides String extensions that log the receiver to Logcat at debug, info or error level, only
 * while BuildConfig.LOGGING_ENABLED is true, with KT_LOG_TAG as the default tag.
 */
package com.vellator.wfo.tool

import android.util.Log
import com.vellator.wfo.BuildConfig

const val KT_LOG_TAG = "KT_MAG_TAG"

//String扩展
fun String.logD(tag: String = KT_LOG_TAG) {
    if (BuildConfig.LOGGING_ENABLED) Log.d(tag, this)
}

fun String.logI(tag: String = KT_LOG_TAG) {
    if (BuildConfig.LOGGING_ENABLED) Log.i(tag, this)
}

fun String.logE(tag: String = KT_LOG_TAG) {
    if (BuildConfig.LOGGING_ENABLED) Log.e(tag, this)
}
