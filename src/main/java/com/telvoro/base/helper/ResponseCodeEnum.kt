/*
 * Names server response codes by their numeric value; only SUCCESS, 200, is defined.
 */
package com.telvoro.base.helper

/**
 * 接口返回码
 */
enum class ResponseCodeEnum(val code: Int) {
    SUCCESS(200)
}
