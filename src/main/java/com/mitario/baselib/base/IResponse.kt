/*
 * Describes a response that exposes a request state, a numeric code, an optional message and
 * optional data.
 */
package com.mitario.baselib.base

interface IResponse<T>{
    fun state(): ReqState
    fun code(): Int
    fun msg(): String?
    fun data(): T?
}
