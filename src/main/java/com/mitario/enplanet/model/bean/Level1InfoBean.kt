/*
 * Holds two read-only Int durations, total and viewing, with generated equality and copy.
 */
package com.mitario.enplanet.model.bean

data class Level1InfoBean(
    val totalDuration: Int,
    val viewingDuration: Int
)
