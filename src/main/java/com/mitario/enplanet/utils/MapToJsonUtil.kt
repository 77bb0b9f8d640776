/*
 * Serializes a map or a list to JSON text with Gson and wraps it as an OkHttp request body
 * labelled with the UTF-8 JSON media type.
 */
package com.mitario.enplanet.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 把 Map / List 转成 JSON 请求体
 */
object MapToJsonUtil {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun MapToJSon(map: Map<String, Any?>): RequestBody = Gson().toJson(map).toRequestBody(JSON)

    fun listToJSon(list: List<Any?>): RequestBody = Gson().toJson(list).toRequestBody(JSON)
}
