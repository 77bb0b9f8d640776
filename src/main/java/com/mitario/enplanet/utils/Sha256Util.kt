package com.mitario.enplanet.utils

import java.security.MessageDigest

object Sha256Util {
    /**
     * SHA-256 of the UTF-8 bytes as 64 lower-case hex digits.
     */
    fun getSHA256(str: String): String =
        MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
