/*
 * Builds an OkHttp client and a Retrofit instance on top of it. createHttpClient sets timeouts,
 * connection pooling, the header interceptor and body logging. createRetrofit binds a client and a
 * caller's Gson to the base URL, so the client is built first and passed in.
 */
package com.mitario.baselib.network

import com.google.gson.Gson
import com.mitario.baselib.repository.HeaderInterceptor
import com.mitario.authsdk.utils.LogUtil
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A getter, so the system property is read on each createRetrofit call, with the fixed default
 * used when it is absent.
 */
private val BASE_URL get() = System.getProperty("enplanet.server") ?: "http://app.sample-api.example/"

fun createRetrofit(okHttpClient: OkHttpClient, gson: Gson) = Retrofit.Builder()
    .baseUrl(BASE_URL)
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .build()

fun createHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            //连接异常 是否重试
            retryOnConnectionFailure(true)
            //不自动重定向
            followRedirects(false)
            //连接池
            connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))

            // Added before the logger, so logged requests already carry the token header, which
            // the logger then redacts.
            addInterceptor(HeaderInterceptor())

            //日志拦截器
            val httpLogging = HttpLoggingInterceptor(object :
                HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    LogUtil.log_d("Client", message)
                }
            })
            // BODY level writes full request and response bodies to the debug log.
            httpLogging.level = HttpLoggingInterceptor.Level.BODY
            // token 不写入日志
            httpLogging.redactHeader("token")
            addInterceptor(httpLogging)
        }
        .build()
}
