/*
 * Lazily created singleton whose getter reads MMKV's default instance on every call; App's
 * MMKV.initialize has to run first, and it does so at process start.
 */
package com.vellator.wfo.tool.mmkv

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (keys in MmkvKey.kt), on MMKV's default instance.
 */
class MMKVManager private constructor() {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun clear() {
        mmkv.clearAll()
    }

    companion object {
        private val manager by lazy { MMKVManager() }

        fun getInstance(): MMKVManager = manager
    }
}
