/*
 * Adds a keep-alive header and the stored token to each outgoing request, then may swap the
 * scheme, host and port using a "domain" request header while keeping the path and query. The
 * token is read from SPUtils under "sp_token" through AuthConfig.context, so that context must be
 * set before any request runs.
 */
package com.mitario.authsdk.repository

import android.util.Log
import com.mitario.authsdk.config.AuthConfig
import com.mitario.authsdk.util.SPUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url
        val builder = request.newBuilder()
        builder.addHeader("Connection", "Keep-Alive")
        val token =
            SPUtils.getString(AuthConfig.context, "sp_token", "")
        // Only a null token skips the header; an empty string is still sent as an empty token
        // value.
        token?.let { builder.addHeader("token", it) }
        val loggedToken =
            SPUtils.getString(AuthConfig.context, "sp_token", "")!!
        Log.d("token---", "length=" + loggedToken.length)

        var newRequest = builder.build()

        // a "domain" header redirects the request to another scheme, host and port
        val domainName = newRequest.header("domain")

        if (domainName != null) {
            if (domainName.isNotEmpty()) {
                val httpUrl = domainName.toHttpUrlOrNull()
                val newUrl = url.newBuilder()
                    .scheme(httpUrl!!.scheme)
                    .host(httpUrl.host)
                    .port(httpUrl.port)
                    .build()
                builder.url(newUrl)
                newRequest = builder.build()
            }
        }

        return chain.proceed(newRequest)
    }
}
