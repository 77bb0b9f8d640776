package com.mitario.baselib.bean

import kotlin.random.Random

/**
 * desc   : 用户基础信息
 */
data class UserInfo(
    val id: String,
    val uniqueId: String,
    val memberId: String,
    val niceDate: String,
    val nickname: String,
    val headPortrait: String,
    val sex: Int,
    val birthday: String,
    val loginType: Int,
    val mobilePhoneNumber: String,
    val phoneBound: Boolean,
    val wxBound: Boolean
){

    // Instances never compare equal, so every one counts as a change
    override fun hashCode(): Int {
        // A new value on each call, even for the same instance.
        return Random.nextInt()
    }
    /**
     * False even against itself, so list contains or indexOf never finds a UserInfo.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }
}
