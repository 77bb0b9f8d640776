/*
 * onSuccess gets the value parsed from the action's answer, and onFailure gets cling's failure
 * message.
 */
package com.mitario.lib_dian.dmc.control

/**
 * 投屏设备动作的结果，在主线程回调
 */
interface ServiceActionCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(msg: String)
}
