/*
 * One score entry keyed by model index, with score and info kept as strings.
 */
package com.mitario.enplanet.model.bean

data class ScoreListBean(
    val modelIndex: Int,
    val score: String,
    val infoJson: String
)
