/*
 * Groups six integer settings: study, animation and talk times, a study type and two music values.
 */
package com.mitario.enplanet.model.bean

data class UserConfig(
    val studyTime: Int,
    val animationTime: Int,
    val talkTime: Int,
    val studyType: Int,
    val bgMusic:Int,
    val helpMusic:Int
)
