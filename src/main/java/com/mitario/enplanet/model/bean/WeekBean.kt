/*
 * Holds mon and week values; state and monthStr are mutable, and isSelect defaults to false.
 */
package com.mitario.enplanet.model.bean

data class WeekBean(
    val mon: Int,
    val week: Int,
    var state: Int,
    val isSelect: Boolean = false,
    var monthStr: String? = null
)
