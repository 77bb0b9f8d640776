/*
 * Three read-only strings; interactionTimePoint is kept as text, not a number.
 */
package com.mitario.enplanet.model.bean

data class InfoBean(
    val id: String,
    val videoName: String,
    val interactionTimePoint: String
)
