/*
 * Wraps a nullable list of per-tag totals; each count arrives as a string.
 */
package com.mitario.enplanet.model.bean

/**
 * 各标签（tagId "1".."7"）的学习时长统计，countNum 为分钟数。
 */
data class ListTagCountBean(
    val list: List<ListBean>?
) {
    data class ListBean(
        val tagId: String,
        val countNum: String
    )
}
