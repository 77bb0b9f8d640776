package com.mitario.enplanet.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 调起微信 App 支付
 */
object WxPayHelper {

    /**
     * Sends the pay request to the WeChat app. Without WeChat installed, or when it refuses the
     * request, the listener gets onError at once.
     */
    fun toPay(activity: Activity, req: PayReq, listener: WxPayListener) {
        val api = WXAPIFactory.createWXAPI(activity, req.appId)
        api.registerApp(req.appId)
        if (!api.isWXAppInstalled) {
            listener.onError("未安装微信")
            return
        }
        if (!api.sendReq(req)) {
            listener.onError("调起微信支付失败")
        }
    }
}
