/*
 * Pairs a word with its EvaluateScoresBean, which can be reassigned after construction.
 */
package com.mitario.enplanet.model.bean

data class WordBean(
    val word: String,
    var scores: EvaluateScoresBean
)
