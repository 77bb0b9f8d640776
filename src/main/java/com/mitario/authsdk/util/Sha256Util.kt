/*
 * Hashes a string with SHA-256 and returns 64 lowercase hex characters, two per digest byte.
 */
package com.mitario.authsdk.util

import java.security.MessageDigest

object Sha256Util {
    /**
     * 字符串（UTF-8）的 sha256，小写十六进制
     */
    fun getSHA256(str: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(str.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
