/*
 * Wraps a failure callback as a Function1, forwarding the message unchanged.
 */
package com.mitario.authsdk.config

internal class ConfirmWithPrepayFail(private val callBackFail: (String?) -> Unit) :
    Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        callBackFail.invoke(p1)
    }
}
