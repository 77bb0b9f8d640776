/*
 * Groups question counts as Ints, while accuracy and click count are kept as Strings.
 */
package com.mitario.enplanet.model.bean

data class Level3InfoBean(
    val answerQuestionNum: Int,
    val totalQuestionNum: Int,
    val accuracy: String,
    val clickCount: String
)
