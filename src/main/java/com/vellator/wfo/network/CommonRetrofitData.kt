package com.vellator.wfo.network

/**
 * The backend's answer: code 200 is success, data the payload.
 */
data class CommonRetrofitData<T>(
    val code: Int,
    val message: String?,
    val data: T?
)
