package com.mitario.authsdk.config

import com.mitario.authsdk.ui.dialog.PayDialog

/**
 * 套餐购买
 *
 * @property config 授权配置
 * @property channel 支付宝/微信
 * @property orderCode 订单编号  orderPayQueryPolling接口的入参
 * @property callBackPaySuccess 支付成功回调
 */
class ProductPackageAddPayCallback(private val config: AuthConfig, private val channel: String, private val orderCode: String?, private val callBackPaySuccess: () -> Unit) : (PayDialog) -> Unit {
    /**
     * Polling starts from the dialog so a paid order can close it; a null orderCode is sent as
     * "null".
     */
    override fun invoke(dialog: PayDialog) {
        config.orderPayQueryPolling(channel, orderCode.toString(), ProductPackagePaySuccessCallback(dialog,callBackPaySuccess), ProductPackageIgnoreResult)
    }
}
