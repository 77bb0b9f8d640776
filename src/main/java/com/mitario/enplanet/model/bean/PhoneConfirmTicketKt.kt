/*
 * Assembles the account-merge confirmation text: a rule sentence, the nickname and optional phone
 * of the account to be closed, then a relogin notice.
 */
package com.mitario.enplanet.model.bean

fun mergeConfirmMessage(
    tipMsg: String?,
    tipCode: Int?,
    account: PhoneAccountPreview?
): String {
    // Trimmed tipMsg wins unless empty; e.g. "  " with tipCode 2 falls back to the phone-number
    // sentence, and unknown codes get the generic one.
    val prefix = tipMsg?.trim().takeUnless { it.isNullOrEmpty() } ?: when (tipCode) {
        1 -> "检测到您微信用户有会员权益，将为您保留微信的会员权益。"
        2 -> "检测到您手机号用户有会员权益，将为您保留手机号的会员权益。"
        3 -> "两个账号权益一致，将为您保留创建时间较早的用户信息。"
        else -> "确认后将按权益规则合并账号。"
    }
    val nick = account?.nickname?.trim()?.takeIf { it.isNotEmpty() } ?: "未设置昵称"
    val phone = account?.mobilePhoneNumber?.trim()?.takeIf { it.isNotEmpty() }
    val lines = if (phone != null) {
        "将被注销的账号：$nick\n手机号：$phone"
    } else {
        "将被注销的账号：$nick"
    }
    return "$prefix\n\n$lines\n\n确认合并后需要重新登录。"
}

/**
 * 扩展形式：tipMsg.mergeConfirmMessage(tipCode, account)
 */
@JvmName("mergeConfirmMessageOf")
fun String?.mergeConfirmMessage(tipCode: Int?, account: PhoneAccountPreview?): String =
    mergeConfirmMessage(this, tipCode, account)
