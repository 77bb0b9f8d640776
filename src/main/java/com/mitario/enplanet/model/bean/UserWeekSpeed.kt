/*
 * Per-week status record for a user; only img can be reassigned after construction.
 */
package com.mitario.enplanet.model.bean

data class UserWeekSpeed(
    val userId:String,
    val unit:Int,
    val month:Int,
    val week:Int,
    val status:Int,
    var img:Int
)
