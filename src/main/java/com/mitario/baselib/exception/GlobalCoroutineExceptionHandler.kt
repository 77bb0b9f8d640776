/*
 * Logs uncaught coroutine exceptions at error level, tagged with errCode as text: first a banner
 * line, then the full stack trace.
 */
package com.mitario.baselib.exception

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GlobalCoroutineExceptionHandler(
    private val errCode: Int,
    private val errMsg: String = "",
    private val report: Boolean = false,
) : CoroutineExceptionHandler {

    /**
     * Returning the handler companion key makes the coroutine context use this instance as its
     * exception handler.
     */
    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(errCode.toString(), "----------------异常警告----------------")
        Log.e(errCode.toString(), "GlobalCoroutineExceptionHandler:${exception.stackTraceToString()}")
    }
}
