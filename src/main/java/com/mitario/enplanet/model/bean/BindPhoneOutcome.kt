/*
 * Models phone-binding results: Success is a single shared object, while NeedTakeover carries a
 * takeover ticket, its lifetime in seconds and a non-null message.
 */
package com.mitario.enplanet.model.bean

sealed class BindPhoneOutcome {
    data object Success : BindPhoneOutcome()

    /**
     * 需接管：携带接管票据及其有效期（秒）。
     */
    data class NeedTakeover(
        val ticket: String,
        val expireSeconds: Int,
        val message: String,
        val account: PhoneAccountPreview?,
        val tipMsg: String?,
        val tipCode: Int?,
    ) : BindPhoneOutcome()
}
