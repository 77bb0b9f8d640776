package com.mitario.enplanet.wxapi

/**
 * 微信用户信息（sns/userinfo）；sex 1 男、2 女、0 未知
 */
data class WxUserInfoResp(
    val openid: String?,
    val nickname: String?,
    val sex: Int,
    val headimgurl: String?,
    val unionid: String?
)
