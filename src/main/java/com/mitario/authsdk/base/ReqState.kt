/*
 * Two-value enum telling whether a request succeeded or failed.
 */
package com.mitario.authsdk.base

enum class ReqState {

    /**
     * 请求成功
     */
    Success,

    /**
     * 请求失败
     */
    Error
}
