package com.mitario.authsdk.model.bean

/**
 * 确认订单返回：订单编号（prepay 的入参）和需支付金额
 */
data class ConfirmBean(
    val orderCode: String,
    val paidPrice: String
)
