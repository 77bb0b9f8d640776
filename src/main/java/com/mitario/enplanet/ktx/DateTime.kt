/*
 * Holds one date formatted two ways, a full date string and a month-day string, as built by the
 * week and month helpers.
 */
package com.mitario.enplanet.ktx

data class DateTime(
    val dateFormatYear: String,
    val dateFormatMonth: String,
)
