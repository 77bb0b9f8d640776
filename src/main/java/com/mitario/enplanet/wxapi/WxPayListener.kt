/*
 * Outcome callbacks for one WeChat pay request; errMsg may be null.
 */
package com.mitario.enplanet.wxapi

/**
 * 微信支付结果
 */
interface WxPayListener {
    fun onSucceed()
    fun onCancel()
    fun onError(errMsg: String?)
}
