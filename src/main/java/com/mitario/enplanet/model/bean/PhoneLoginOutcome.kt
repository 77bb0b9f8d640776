/*
 * Result of a phone login: either a ready LoginBean, or a registration ticket with its lifetime
 * and message.
 */
package com.mitario.enplanet.model.bean

import com.mitario.baselib.bean.LoginBean

sealed class PhoneLoginOutcome {
    data class Success(val loginBean: LoginBean) : PhoneLoginOutcome()
    data class NeedRegister(
        val ticket: String,
        val expireSeconds: Int,
        val message: String
    ) : PhoneLoginOutcome()
}
