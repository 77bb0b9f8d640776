/*
 * Reads each response body fully into memory and replaces it with a new body made from the same
 * bytes and content type. All other response fields stay unchanged.
 */
package com.mitario.baselib.repository

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * Retrofit 接口请求拦截
 */
class HttpInterceptor : Interceptor {



    companion object{
        private const val TAG = "HttpInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body!!
        // 读出整个响应正文，再以原始字节重建响应体
        val source: BufferedSource = responseBody.source()
        // Buffers until the source is exhausted or Int.MAX_VALUE bytes are held.
        source.request(Int.MAX_VALUE.toLong())
        val buffer: Buffer = source.buffer
        val snapshot = buffer.snapshot()
        // The snapshot is a copy of the buffered bytes, so the new body reads independently of the
        // original source.
        val newBody = ResponseBody.create(responseBody.contentType(), snapshot)
        return response.newBuilder().body(newBody).build()
    }
}
