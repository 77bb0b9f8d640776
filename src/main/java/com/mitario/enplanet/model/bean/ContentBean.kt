/*
 * Pairs an Int icon with a String tag, both non-null.
 */
package com.mitario.enplanet.model.bean

data class ContentBean(
    val icon: Int,
    val tag: String,
)
