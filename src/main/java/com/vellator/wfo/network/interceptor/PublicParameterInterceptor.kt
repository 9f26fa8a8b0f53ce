/*
 * Adds a device-id header, taken from DeviceUtils.getUniqueDeviceId(), to every request before
 * passing it down the OkHttp chain.
 */
package com.vellator.wfo.network.interceptor

import com.blankj.utilcode.util.DeviceUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Describe: 全局参数拦截器
 */
class PublicParameterInterceptor : Interceptor {

    /**
     * 在请求获得之前加入公共参数
     */
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 原始请求
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url
        // The builder adds no query parameters, so the rebuilt URL equals the original one.
        val url = originalHttpUrl.newBuilder()
            .build()

        // 新的请求构建
        val builder = originalRequest.newBuilder().url(url)
        //加入公共请求头参数
        builder.addHeader("device-id", DeviceUtils.getUniqueDeviceId())
        val request = builder.build()
        // addHeader appends rather than replaces, so a request that already carries device-id ends
        // up with two such headers.
        return chain.proceed(request)
    }
}
