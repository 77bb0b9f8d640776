package com.mitario.authsdk.model.bean

/**
 * 预支付返回：codeUrl 是生成支付二维码的内容
 */
data class PrepayBean(
    val codeUrl: String
)
