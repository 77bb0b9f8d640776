/*
 * Carries a single overall evaluation score as an immutable integer.
 */
package com.mitario.enplanet.model.bean

data class EvaluateScoresBean (
    val overall: Int //综合得分
)
