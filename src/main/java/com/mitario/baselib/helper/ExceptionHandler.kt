/*
 * Turns a response code into an outcome: the success code runs successBlock, CODE_TOKEN_INVALID
 * (401) throws ResponseEmptyException with no toast, and any other code shows msg as a toast and
 * then throws the same exception.
 */
package com.mitario.baselib.helper

import com.hjq.toast.Toaster
import com.telvoro.base.helper.ResponseCodeEnum
import com.telvoro.base.helper.ResponseEmptyException
import com.telvoro.base.helper.ResponseException

@Throws(ResponseException::class, ResponseEmptyException::class)
suspend inline fun responseCodeExceptionHandler(
    code: Int,
    msg: String,
    successBlock: suspend () -> Unit
) {
    when (code) {
        ResponseCodeEnum.SUCCESS.code -> successBlock()
        CODE_TOKEN_INVALID -> throw ResponseEmptyException()
        else -> {
            Toaster.show(msg)
            throw ResponseEmptyException()
        }
    };
}
