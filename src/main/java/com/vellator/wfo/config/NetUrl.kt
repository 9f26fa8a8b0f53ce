/*
 * Holds the backend host and the relative API paths as compile-time constants; each path starts
 * with a slash.
 */
package com.vellator.wfo.config

object NetUrl {
    const val BASE_URL = "https://backend.example:44"
    /**
     * Same value as BASE_URL, yet a separate constant to edit.
     */
    const val IMAGE_BASE_URL = "https://backend.example:44"

    //每日一知
    const val KNOWS_EVERYDAY = "/api/daily/list"

    //分类搜索
    const val CATEGORY_LIST = "/api/category/list"

    //品种查询
    const val SPECIES_LIST = "/api/species/list"

    //品种详情
    const val SPECIES_DETAIL = "/api/species/detail"

    //收藏列表
    const val FAVORITE_LIST = "/api/favorite/list"

    //退出登录
    const val LOGOUT = "/api/account/logoff"

    //收藏或取消收藏
    const val FAVORITE_MARK = "/api/favorite/mark"

}
