/*
 * Defines callbacks reporting whether a Glide load failed, with its GlideException, or completed.
 */
package com.vellator.wfo.tool

import com.bumptech.glide.load.engine.GlideException

/**
 * Describe: glide加载状态监听器
 */
interface IGlideListener {
    fun onFailed(exception: GlideException)
    fun onLoaded()
}
