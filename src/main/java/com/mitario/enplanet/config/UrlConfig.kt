/*
 * Builds image addresses against a server base read from a system property, and reads the main
 * image entry from a JSON string.
 */
package com.mitario.enplanet.config

import org.json.JSONException
import org.json.JSONObject

/**
 * @数据请求地址控制器
 */
object UrlConfig {

    /**
     * 存储 图片地址
     */
    private val BASE_URL: String get() = System.getProperty("enplanet.server") ?: "http://app.example/"

    /**
     * 获取能正常访问的图片地址
     * @param url 图片地址
     */
    fun getImgUrl(url: String?): String =
        if (url?.contains("http") == true) url else "${BASE_URL}HD/$url"

    /**
     * Unparsable JSON or a missing mainImage key yields an empty string.
     */
    fun getMainImage(imageJson: String?): String {
        try {
            val jsonObject = JSONObject(imageJson).get("mainImage")
            return jsonObject as String
        } catch (e: JSONException) {
            e.printStackTrace()
            return ""
        }
    }
}
