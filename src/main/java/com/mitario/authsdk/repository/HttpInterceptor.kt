package com.mitario.authsdk.repository

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class HttpInterceptor : Interceptor {

    companion object {
        private const val TAG = "HttpInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        val source = response.body!!.source()
        // Buffers the whole body in memory; a response with no body throws above.
        source.request(Long.MAX_VALUE)

        //data body
        val bodyText = source.buffer.snapshot().utf8()
        // The new body is re-read as UTF-8 text and has no media type.
        val body = ResponseBody.create(null, bodyText)
        return response.newBuilder()
            .body(body)
            .build()
    }

}
