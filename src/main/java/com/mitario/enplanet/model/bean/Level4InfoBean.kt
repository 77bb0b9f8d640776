/*
 * Groups answered and total question counts with an accuracy held as an Int.
 */
package com.mitario.enplanet.model.bean

data class Level4InfoBean(
    val answerQuestionNum: Int,
    val totalQuestionNum: Int,
    val accuracy: Int
)
