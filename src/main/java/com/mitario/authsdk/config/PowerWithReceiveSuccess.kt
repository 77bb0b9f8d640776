package com.mitario.authsdk.config

/**
 * 权益领取
 *
 * @property callBackSuccess (String, Boolean) -> Unit
 */
class PowerWithReceiveSuccess(private val callBackSuccess: (msg: String, isReceive: Boolean) -> Unit) : () -> Unit {
    /**
     * Takes no result and always reports the fixed success text.
     */
    override fun invoke() {
        callBackSuccess("领取成功", true)
    }
}
