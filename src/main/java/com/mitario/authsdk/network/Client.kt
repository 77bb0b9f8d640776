/*
 * Builds the OkHttp client and the Retrofit instance for network calls. createHttpClient sets
 * 10-second connect and read timeouts, turns redirects off, keeps up to 8 idle connections for 15
 * seconds, and adds header injection ahead of a header-level logger. createRetrofit binds a client
 * built that way to the base URL and a Gson converter supplied by the caller.
 */
package com.mitario.authsdk.network

import com.google.gson.Gson
import com.mitario.authsdk.repository.HeaderInterceptor
import com.mitario.authsdk.utils.LogUtil
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The getter reads the "enplanet.server" system property on every access, so a value set before
 * createRetrofit runs takes effect; otherwise the default URL is used.
 */
private val BASE_URL get() = System.getProperty("enplanet.server") ?: "https://api.sdk.example/"

fun createHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(10L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(false)
        .connectionPool(ConnectionPool(8, 15L, TimeUnit.SECONDS))
    // Interceptors run in the order they are added, so the logger sees the headers
    // HeaderInterceptor has already added.
    builder.addInterceptor(HeaderInterceptor())

    //log
    val interceptor =
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                LogUtil.log_d("Client", message)
            }
        })
    interceptor.level = HttpLoggingInterceptor.Level.HEADERS
    // Only the token header value is masked in logs; HEADERS level does not log request or
    // response bodies.
    interceptor.redactHeader("token")
    builder.addInterceptor(interceptor)

    return builder.build()
}

fun createRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
    return Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
