package com.mitario.enplanet.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 微信 App 支付参数，逐项填入 PayReq。
 */
data class WXPayResp(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    @SerializedName("package")
    val packageX: String?,
    val sign: String?,
    val signType: String?
)
