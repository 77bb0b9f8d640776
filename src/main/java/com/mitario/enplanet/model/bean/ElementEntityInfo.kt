package com.mitario.enplanet.model.bean

/**
 * 元素表信息。
 *
 * imageJson：图片信息的 JSON 字符串。
 */
data class ElementEntityInfo(
    val id: String,
    val elementCode: String,
    val elementName: String,
    val productId: String,
    val elementTypeId: Int,
    val elementValue: String,
    val updateId: String,
    val isHomePage: Int,
    val imageJson: String,
)
