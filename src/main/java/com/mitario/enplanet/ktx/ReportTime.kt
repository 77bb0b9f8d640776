/*
 * Bundles the start and end of a range, each a DateTime, with one accompanying string.
 */
package com.mitario.enplanet.ktx

data class ReportTime(
    val start: DateTime,
    val end:DateTime,
    val str:String
)
