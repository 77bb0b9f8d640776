/*
 * Models load states: a loading flag, an error code and message, or main content.
 */
package com.mitario.baselib.base

sealed class LoadUiIntent {
    data class Loading(var isShow: Boolean) : LoadUiIntent()
    data class Error(val code: Int, val msg: String) : LoadUiIntent()
    object ShowMainView : LoadUiIntent()

}
