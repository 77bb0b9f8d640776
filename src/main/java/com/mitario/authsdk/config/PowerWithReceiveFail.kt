package com.mitario.authsdk.config

/**
 * 权益领取
 *
 * @property callBackFail (String) -> Unit
 */
class PowerWithReceiveFail(private val callBackFail: (String) -> Unit) : (String?) -> Unit {
    /**
     * The incoming message p1 is discarded; a fixed failure text is passed instead.
     */
    override fun invoke(p1: String?) {
        callBackFail("会员领取失败")
    }
}
