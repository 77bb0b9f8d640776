/*
 * Keeps one optional TokenInvalidHandler, volatile so every thread sees the latest one, and
 * forwards token-invalid events to it; dispatch does nothing when none is set.
 */
package com.mitario.baselib.helper

const val CODE_TOKEN_INVALID = 401
object TokenInvalidDispatcher {
    @Volatile
    var handler: TokenInvalidHandler? = null

    fun dispatch(requestToken: String, message: String?) {
        handler?.onTokenInvalid(requestToken, message)
    }
}
