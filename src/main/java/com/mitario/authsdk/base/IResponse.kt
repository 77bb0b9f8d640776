/*
 * Contract for responses exposing request state, message, code and nullable data.
 */
package com.mitario.authsdk.base

interface IResponse<T : Any> {

    fun state(): ReqState

    fun msg(): String

    fun code(): Int

    fun data(): T?
}
