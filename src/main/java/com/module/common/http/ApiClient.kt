package com.module.common.http

import com.google.gson.Gson
import com.module.common.http.interceptor.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services: one OkHttp client with the request headers, JSON through Gson.
 */
object ApiClient {
    private val gson = Gson()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(HeadInterceptor()).build()
    }

    /**
     * The Gson the services parse with.
     */
    fun getFactory(): Gson = gson

    /**
     * host is the base address of the service, e.g. the selected network line; timeout is in seconds.
     */
    fun <T> getApi(service: Class<T>, host: String, timeout: Long = 30L): T {
        val httpClient = client.newBuilder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(host)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(service)
    }
}
