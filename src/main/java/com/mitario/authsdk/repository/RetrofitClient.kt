/*
 * Holds one shared OkHttp client, built once when the object is first used, and creates a Retrofit
 * the first time getService is called. Later calls reuse that Retrofit to make service proxies.
 * The interceptors run in the order added: body buffering, then header injection, then a BASIC
 * logger that masks the token header.
 */
package com.mitario.authsdk.repository

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TAG = "RetrofitUtil"

object RetrofitClient {
    /**
     * This is read only when mRetrofit is first built, so changing the property after that has no
     * effect here.
     */
    private val BASE_URL get() = System.getProperty("enplanet.server") ?: "https://api.sdk.example/"
    private var mRetrofit: Retrofit? = null
    private val mOkClient: OkHttpClient

    init {
        mOkClient = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .addInterceptor(HttpInterceptor())
            .addInterceptor(HeaderInterceptor())
            // 打印请求log
            .addInterceptor(
                HttpLoggingInterceptor { message -> Log.d(TAG, message) }
                    .setLevel(HttpLoggingInterceptor.Level.BASIC)
                    .apply { redactHeader("token") }
            )
            .build()
    }

    fun <T> getService(serviceClass: Class<T>): T {
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(mOkClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        // Each call builds a new service proxy from the shared Retrofit and client.
        return mRetrofit!!.create(serviceClass)
    }
}
