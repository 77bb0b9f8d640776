/*
 * Describes one evaluation item; every field is nullable, so readers must handle absent values.
 */
package com.mitario.enplanet.model.bean

data class LevelEvalBean(
    val content: String?,
    val optionContent: String?,
    val option: String?,
    val answer: String?,
    val optionType: Int?,
    val problemAudio: String?
)
