/*
 * Holds a QR code response: ticket, expiry seconds as a string, URLs, user code, and untyped
 * errcode and errmsg values.
 */
package com.mitario.enplanet.model.bean

import kotlin.random.Random

data class QrCodeBean(
    val ticket: String,
    val expire_seconds: String, //有效时间
    val url: String,
    val errcode: Any, //错误码
    val errmsg: Any, //错误信息
    val qrCodeUrl: String,
    val userCode: String, //用户码

    ) {
    override fun hashCode(): Int {
        return Random.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
