package com.vellator.wfo.network

import com.vellator.wfo.config.NetUrl
import com.vellator.wfo.network.interceptor.PublicParameterInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitNetwork {

    /**
     * The system property wfo.base.url points the app at another backend, such as the stand-in
     * on this machine; without it NetUrl.BASE_URL stands.
     */
    val retrofit: Retrofit by lazy {
        // Built on first use and shared by all requests, with the public-parameter interceptor on
        // every call; baseUrl must end in a slash or build() throws.
        Retrofit.Builder()
            .baseUrl(System.getProperty("wfo.base.url") ?: NetUrl.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(PublicParameterInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
