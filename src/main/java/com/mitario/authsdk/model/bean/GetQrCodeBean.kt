/*
 * Holds the QR code URL, user code and URL, compared by content.
 */
package com.mitario.authsdk.model.bean

data class GetQrCodeBean(
    val qrCodeUrl: String,
    val userCode: String,
    val url: String
)
