/*
 * Models the two outcomes of binding a login identity: a plain success, or a pending confirmation
 * carrying a ticket that lasts expireSeconds.
 */
package com.mitario.enplanet.model.bean

import com.mitario.baselib.bean.UserInfo

sealed class BindLoginIdentityOutcome {
    /**
     * userInfo is nullable, so callers must handle a success with no user data.
     */
    data class Success(val userInfo: UserInfo?) : BindLoginIdentityOutcome()

    /**
     * 需二次确认：携带确认票据及其有效期（秒）。
     */
    data class NeedConfirm(
        val ticket: String,
        val expireSeconds: Int,
        val account: PhoneAccountPreview?,
        val tipMsg: String?,
        val tipCode: Int?,
    ) : BindLoginIdentityOutcome()
}
