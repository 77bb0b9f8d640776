package com.mitario.enplanet.model.bean

/**
 * 账号合并确认凭证。
 * @param ticket 确认凭证
 * @param expireSeconds 有效期（秒）
 * @param userInfo 将被注销的账号信息
 * @param tipMsg 提示文案，可直接展示；为空时请用[tipCode]自行映射
 * @param tipCode 1微信用户有会员权益，2手机号用户有会员权益，3双方权益一致
 */
data class PhoneConfirmTicket(
    val ticket: String? = null,
    val expireSeconds: Int? = null,
    val userInfo: PhoneAccountPreview? = null,
    val tipMsg: String? = null,
    val tipCode: Int? = null
)
