/*
 * Singleton holding one OkHttpClient and a lazily built Retrofit used to create service proxies.
 * Interceptors run in the order they were added. HttpInterceptor wraps the whole call, then
 * HeaderInterceptor adds headers and checks for 401, then the logger records the request with the
 * token redacted.
 */
package com.mitario.baselib.repository

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit网络请求客户端,单例
 */

object RetrofitClient {
    /**
     * Read only when the Retrofit is first built, so later changes to the system property have no
     * effect.
     */
    private val BASE_URL get() = System.getProperty("enplanet.server") ?: "http://app.sample-api.example/"
    private var mRetrofit: Retrofit? = null

    /**
     * 请求Client
     */
    private val mOkClient = OkHttpClient.Builder()
        .callTimeout(10, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)//写入超时(上传超时)
        .retryOnConnectionFailure(true)//是否重试

        .followRedirects(false)//关闭自动重定向
        //自定义处理
        .addInterceptor(HttpInterceptor())
        .addInterceptor(HeaderInterceptor())
        //打印日志，token 不写入日志
        .addInterceptor(HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.d("RetrofitUtil", message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY).apply { redactHeader("token") })
        .build()


    /**
     * 获得Api具体调用类
     */
    fun <T> getService(serviceClass: Class<T>): T {
        // Built on the first getService call and reused afterwards, with a default Gson converter.
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)// 设置网络请求的Url地址
                .client(mOkClient)

                .addConverterFactory(GsonConverterFactory.create())// 设置数据解析器
                .build()
        }
        // Each call creates a new proxy for serviceClass from the shared Retrofit.
        return mRetrofit!!.create(serviceClass)
    }

}
