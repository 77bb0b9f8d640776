package com.mitario.enplanet.model.bean

/**
 * 评测结果。
 *
 * 字段：流畅度 / 完整度 / 总体分数 + 单词列表。
 */
data class EvaluateBean(
    val fluency: Int,
    val integrity: Int,
    val overall: Int,
    var words: List<WordBean>,
)
