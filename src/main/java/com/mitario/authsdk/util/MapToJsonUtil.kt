/*
 * Serializes a map to JSON with Gson and wraps it in an OkHttp request body typed
 * application/json, UTF-8.
 */
package com.mitario.authsdk.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object MapToJsonUtil {
    /**
     * map 转 JSON 请求体
     */
    fun MapToJSon(map: Map<String, Any>): RequestBody {
        return Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
