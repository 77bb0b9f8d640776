/*
 * One subtitle line holding two texts, a millisecond-style time span and mutable highlight and
 * evaluation flags.
 */
package com.mitario.enplanet.model.bean

data class SrtItem(
    val id: Int,
    val startTime: Long,
    val endTime: Long,
    val textCN: String,
    val textEN: String,
    var isHighlighted: Boolean = false,
    var isEvaluation:Boolean=false,
) {
    /**
     * Both ends are inclusive, so a span of 1000..2000 matches 2000 but not 2001.
     */
    fun isInTimeRange(currentTime: Long): Boolean {

        return currentTime in startTime..endTime
    }
}
