/*
 * Pairs a speed's display text with its float rate and index.
 */
package com.mitario.enplanet.model.bean

data class PlayerSpeed(
    val strSpeed: String,
    val floatSpeed: Float,
    val index: Int
)
