package com.mitario.enplanet.wxapi

import java.security.MessageDigest

object EncryptUtils {
    /**
     * SHA-1 of the UTF-8 bytes as 40 lower-case hex digits, as WeChat signatures use it.
     */
    fun getSHA(str: String): String =
        MessageDigest.getInstance("SHA-1").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
