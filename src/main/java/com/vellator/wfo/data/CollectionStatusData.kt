/*
 * Plain class, not a data class, so no generated equals or copy.
 */
package com.vellator.wfo.data

class CollectionStatusData(
    // 是否已收藏
    val isCollect: Boolean
)
