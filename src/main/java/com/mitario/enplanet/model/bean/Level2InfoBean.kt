/*
 * Wraps a mutable list of EvalScoreBean items; the reference is fixed but its contents can change.
 */
package com.mitario.enplanet.model.bean

data class Level2InfoBean(
    val scoreList: MutableList<EvalScoreBean>
)
