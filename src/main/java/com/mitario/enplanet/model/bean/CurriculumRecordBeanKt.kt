/*
 * Turns loosely typed Gson JSON into CurriculumRecordBean lists. parseCurriculumRecords sends each
 * array element through parseCurriculumRecord, which reads plain fields with flexString and the
 * nested entity with parseRecordMgtEntity. Blank strings become null and unusable numbers become
 * 0.0. cartoonCoverUrl separately reads a cover path from an image JSON string with org.json and
 * completes it via UrlConfig.getImgUrl.
 */
@file:JvmName("CurriculumRecordBeanKt")

package com.mitario.enplanet.model.bean

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mitario.enplanet.config.UrlConfig
import org.json.JSONObject

/** 课程分组类型。 */
const val GROUP_TYPE_COURSE = "10"

/**
 * 解析单条课程记录：id 缺失时回落 curriculumId；字段灵活解析（空白视为 null）。
 */
fun parseCurriculumRecord(element: JsonElement?): CurriculumRecordBean? {
    // Arrays, primitives and JSON null yield null, which parseCurriculumRecords then drops.
    val o = element?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    // For {"curriculumId":"7"} the id is "7", because flexString returns null for the missing
    // "id".
    return CurriculumRecordBean(
        id = flexString(o, "id") ?: flexString(o, "curriculumId"),
        name = flexString(o, "name"),
        imageJson = flexString(o, "imageJson"),
        curriculumDesc = flexString(o, "curriculumDesc"),
        recordMgtEntity = parseRecordMgtEntity(o.get("recordMgtEntity")),
    )
}

/** 解析课程记录数组；非法/空返回空列表。 */
fun parseCurriculumRecords(element: JsonElement?): List<CurriculumRecordBean> {
    val arr = element?.takeIf { !it.isJsonNull && it.isJsonArray }?.asJsonArray ?: return emptyList()
    return arr.mapNotNull { parseCurriculumRecord(it) }
}

/** recordMgtEntity 可能是对象或转义 JSON 字符串（灵活处理）。 */
private fun parseRecordMgtEntity(element: JsonElement?): RecordMgtEntity? {
    if (element == null || element.isJsonNull) return null
    val o = when {
        element.isJsonObject -> element.asJsonObject
        // A string value is parsed again as JSON; a parse failure or a non-object result gives
        // null instead of throwing.
        element.isJsonPrimitive && element.asJsonPrimitive.isString -> {
            val s = element.asString
            if (s.isBlank()) return null
            runCatching { JsonParser.parseString(s) }.getOrNull()
                ?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        }
        else -> return null
    }
    return RecordMgtEntity(
        id = flexString(o, "id"),
        videoId = flexString(o, "videoId"),
        videoName = flexString(o, "videoName"),
        lookTime = flexDouble(o, "lookTime"),
        playbackAddress = flexString(o, "playbackAddress"),
        openTime = flexString(o, "openTime"),
    )
}

private fun flexString(json: JsonObject, key: String): String? {
    val e = json.get(key) ?: return null
    if (e.isJsonNull) return null
    // Objects and arrays come back as their JSON text, a number 12 becomes "12", and
    // whitespace-only text becomes null.
    return (if (e.isJsonPrimitive) e.asString else e.toString()).takeIf { it.isNotBlank() }
}

/**
 * Missing, null, non-primitive, unparsable, NaN, infinite, zero or negative values all give 0.0,
 * so "-3" and "abc" both yield 0.0.
 */
private fun flexDouble(json: JsonObject, key: String): Double = json.get(key)?.let { e ->
    if (e.isJsonNull || !e.isJsonPrimitive) 0.0 else runCatching { e.asDouble }.getOrDefault(0.0)
        .takeIf { !it.isNaN() && !it.isInfinite() && it > 0.0 } ?: 0.0
} ?: 0.0

/**
 * 从 imageJson（{"mainImage":..}）提取封面图：优先 mainImage，回落 leftImage；
 * null/空/解析失败/无图 → null，否则经 UrlConfig.getImgUrl 补全。
 */
fun cartoonCoverUrl(imageJson: String?): String? {
    if (imageJson.isNullOrBlank()) return null
    // Malformed JSON is caught and treated as empty, so the result is null.
    val url = runCatching {
        val o = JSONObject(imageJson)
        // isNull is also true for a missing key, so {"mainImage":"","leftImage":"a.png"} falls
        // back to "a.png".
        val main = if (o.isNull("mainImage")) "" else o.optString("mainImage")
        main.ifBlank { if (o.isNull("leftImage")) "" else o.optString("leftImage") }
    }.getOrNull().orEmpty()
    return if (url.isBlank()) null else UrlConfig.getImgUrl(url)
}
