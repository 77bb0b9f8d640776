/*
 * Reads each whole response body into memory and returns a copy of the response that carries a new
 * body built from those bytes. Later readers then get the buffered copy instead of the network
 * stream.
 */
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
        // Asking for Long.MAX_VALUE bytes reads until the stream ends, so the whole body sits in
        // the source's buffer.
        source.request(Long.MAX_VALUE)

        //data body
        // The new body keeps the original bytes and media type.
        val body = ResponseBody.create(response.body!!.contentType(), source.buffer.snapshot())
        return response.newBuilder()
            .body(body)
            .build()
    }

}
