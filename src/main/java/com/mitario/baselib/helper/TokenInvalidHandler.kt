/*
 * Callback that TokenInvalidDispatcher invokes with the request token and a possibly null message.
 */
package com.mitario.baselib.helper

fun interface TokenInvalidHandler {
    fun onTokenInvalid(requestToken: String, message: String?)
}
