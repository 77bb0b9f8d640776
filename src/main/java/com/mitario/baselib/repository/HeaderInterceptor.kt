/*
 * Adds Keep-Alive and the stored token to each request. When a domain header is present, it swaps
 * the URL's scheme, host and port for that header's value, then proceeds. It then peeks at the
 * start of the response body, and if the JSON code is 401, it passes the token that was sent and
 * any msg text to TokenInvalidDispatcher.
 */
package com.mitario.baselib.repository

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.helper.TokenInvalidDispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retrofit 接口请求拦截
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val newRequestBuilder = request.newBuilder()
        newRequestBuilder.addHeader("Connection", "Keep-Alive")
        val token = SPStaticUtils.getString("token")
        // Captured before proceeding so the dispatcher learns which token this request carried, or
        // an empty string when none was stored.
        val requestToken = token.orEmpty()
        if (token != null) {
            newRequestBuilder.addHeader("token", token)
        }


        var newRequest = newRequestBuilder.build()
        val changeDomain = newRequest.header("domain")
        // Only scheme, host and port come from the domain value, and the original path and query
        // are kept.
        if (!changeDomain.isNullOrEmpty()) {
            //动态的DynamicDomain可以替换BaseUrl
            val dynamicDomain = changeDomain.toHttpUrlOrNull()
            val newUrl = url.newBuilder()
                .scheme(dynamicDomain!!.scheme)
                .host(dynamicDomain.host)
                .port(dynamicDomain.port)
                .build()
            newRequestBuilder.url(newUrl)
            newRequest = newRequestBuilder.build()
        }
        val response = chain.proceed(request = newRequest)
        dispatchIfTokenInvalid(response, requestToken)
        return response
    }

    private companion object {
        /**
         * peekBody copies at most 256 bytes and only the first 160 characters are matched, so a
         * code field placed later is not seen.
         */
        const val ENVELOPE_PEEK_BYTES = 256L
        const val ENVELOPE_PEEK_CHARS = 160

        // 只编译一次，所有响应共用
        val CODE_FIELD = "\"code\"\\s*:\\s*(\\d+)".toRegex()
        /**
         * Captures a msg with no quotes or backslashes, and an escaped message leaves msg null.
         */
        val MSG_FIELD = "\"msg\"\\s*:\\s*\"([^\"\\\\]*)\"".toRegex()
    }

    /**
     * 业务码为401时派发 token 失效。
     * 不消费原流：peekBody 仅读取前缀，保留正文供下游反序列化。
     */
    private fun dispatchIfTokenInvalid(
        response: Response,
        requestToken: String
    ) {
        try {
            val body = response.peekBody(ENVELOPE_PEEK_BYTES).string()
            // "code" 位于 JSON 前部；仅保留头部字符再匹配，避免对 peek 副本执行无界正则回溯
            val head = if (body.length > ENVELOPE_PEEK_CHARS) body.substring(0, ENVELOPE_PEEK_CHARS) else body
            // Only the exact digits 401 dispatch. For example, {"code":401,"msg":"expired"} passes
            // msg expired, while code 4010 captures "4010" and returns.
            if (CODE_FIELD.find(head)?.groupValues?.getOrNull(1) != "401") return

            val msg = MSG_FIELD.find(head)?.groupValues?.getOrNull(1)
            TokenInvalidDispatcher.dispatch(requestToken, msg)
        } catch (_: Exception) {
            // 解析失败不影响正常响应链路
        }
    }
}
