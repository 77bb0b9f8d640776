/*
 * Groups six integer report times, one for each kind of learning activity.
 */
package com.mitario.enplanet.model.bean

data class SubmitDurationBean(
    val audioReportTime: Int,
    val videoReportTime: Int,
    val interactReportTime: Int,
    val gradedReadReportTime:Int,
    val phonicsReportTime:Int,
    val learnReportTime:Int
)
