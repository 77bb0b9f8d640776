package com.mitario.enplanet.event

/**
 * 选择昵称头像后通知更新用户信息
 */
data class UpdateUserInfoEvent(
    val nickName: String,
    val head: String,
    val sex: Int,
    val birthday: String
)
