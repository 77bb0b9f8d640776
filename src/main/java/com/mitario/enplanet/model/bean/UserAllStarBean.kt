/*
 * Holds one integer total, allStar, in an immutable data class.
 */
package com.mitario.enplanet.model.bean

data class UserAllStarBean(
    val allStar: Int,
)
