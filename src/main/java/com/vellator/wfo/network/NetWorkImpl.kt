/*
 * Wraps each Service endpoint in a suspend function that creates the service from
 * RetrofitNetwork.retrofit, runs the request inside runCatching and unwraps the response body. A
 * thrown exception or a missing body both become null, so callers cannot tell a failed request
 * from absent data. Every function except requestLogout returns only the body's data field.
 */
package com.vellator.wfo.network

import com.vellator.wfo.data.CategorySearchData
import com.vellator.wfo.data.CollectionListData
import com.vellator.wfo.data.KnowsEveryDayData
import com.vellator.wfo.data.SpeciesDetailData
import com.vellator.wfo.data.Species

/**
 * 每日一学数据请求
 */
suspend fun requestKnowsEveryDay(): List<KnowsEveryDayData>? {
    // A new Service proxy is created from RetrofitNetwork.retrofit on every call.
    val api = RetrofitNetwork.retrofit.create(Service::class.java)
    // The anonymous object only hosts a suspend function; runCatching catches any exception from
    // the request, and getOrNull turns that failure into null.
    val response = object {
        suspend fun getList() = runCatching {
            api.getKnowsEveryDay().body()
        }
    }.getList().getOrNull()

    // Null when the request threw, when Retrofit's body() is null for an unsuccessful HTTP
    // response, or when data itself is null.
    return response?.data
}

/**
 * 分类信息数据请求
 */
suspend fun requestCategoryList(): List<CategorySearchData>? {
    val api = RetrofitNetwork.retrofit.create(Service::class.java)
    val response = object {
        suspend fun getData() = runCatching {
            api.getCategoryList().body()
        }
    }.getData().getOrNull()
    return response?.data
}

/**
 * 种子列表信息数据请求
 */
suspend fun requestSpeciesList(): List<Species>? {
    val api = RetrofitNetwork.retrofit.create(Service::class.java)
    //通过getList()方法获取服务器中的数据信息
    val response = object {
        suspend fun getList() = runCatching {
            api.getSpeciesList().body()
        }
    }.getList().getOrNull()
    return response?.data
}

/**
 * 种子详情数据请求
 * @param id 种子ID信息
 */
suspend fun requestSpeciesDetail(id: Long): SpeciesDetailData? {
    val api = RetrofitNetwork.retrofit.create(Service::class.java)
    //通过getData()方法获取服务器中的数据信息
    val response = object {
        suspend fun getData() = runCatching {
            api.getSpeciesDetail(id).body()
        }
    }.getData().getOrNull()
    return response?.data
}

/**
 * 收藏或者取消收藏数据
 * @param tid 种子ID
 */
suspend fun requestFavouriteMark(tid: Long, tp: Long): Boolean? {
    val api = RetrofitNetwork.retrofit.create(Service::class.java)
    val response = object {
        suspend fun getData() = runCatching {
            // tid and tp are passed through unchanged; the Boolean result comes from the body's
            // data field.
            api.favouriteMark(tid, tp).body()
        }
    }.getData().getOrNull()

    return response?.data
}

/**
 * 种子收藏列表信息数据请求
 */
suspend fun requestFavouriteList(): CollectionListData? {
    val api = RetrofitNetwork.retrofit.create(Service::class.java)
    //通过getList()方法获取服务器中的数据信息
    val response = object {
        suspend fun getList() = runCatching {
            api.favouriteList().body()
        }
    }.getList().getOrNull()
    return response?.data
}

/**
 * 退出登录数据请求
 */
suspend fun requestLogout(): CommonRetrofitData<Any>? {
    val api = RetrofitNetwork.retrofit.create(Service::class.java)
    val response = object {
        suspend fun getList() = runCatching {
            api.logout().body()
        }
    }.getList().getOrNull()
    // Returns the whole response wrapper rather than its data, so callers can read its other
    // fields; it is still null on an exception or a missing body.
    return response
}
