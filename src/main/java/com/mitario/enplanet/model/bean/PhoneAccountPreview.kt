package com.mitario.enplanet.model.bean

/**
 * 与账号「微信 / 手机号」合并确认页展示字段。
 */
data class PhoneAccountPreview(
    val nickname: String? = null,
    val headPortrait: String? = null,
    val mobilePhoneNumber: String? = null,
    val createTime: String? = null,
    val lastLoginTime: String? = null,
    val phoneBound: Boolean? = null,
    val wxBound: Boolean? = null
)
