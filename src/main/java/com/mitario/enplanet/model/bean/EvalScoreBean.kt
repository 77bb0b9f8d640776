package com.mitario.enplanet.model.bean

/**
 * 单词评测结果：单词与其得分。
 */
data class EvalScoreBean(
    val wordName: String?,
    val wordScore: String?,
)
