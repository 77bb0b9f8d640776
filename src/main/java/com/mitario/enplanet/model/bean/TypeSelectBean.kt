/*
 * Pairs a name with a selection flag.
 */
package com.mitario.enplanet.model.bean

/**
 * select is a var, so it can be flipped in place without copy.
 */
data class TypeSelectBean(
    val name: String,
    var select: Boolean
)
