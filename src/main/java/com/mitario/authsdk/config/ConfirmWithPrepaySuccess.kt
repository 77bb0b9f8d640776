/*
 * Wraps a success callback as a Function1 object that passes the nullable string straight through.
 */
package com.mitario.authsdk.config

internal class ConfirmWithPrepaySuccess(private val callBackSuccess: (String?) -> Unit) :
    Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        callBackSuccess.invoke(p1)
    }
}
