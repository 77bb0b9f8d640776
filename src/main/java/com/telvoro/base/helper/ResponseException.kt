package com.telvoro.base.helper

/**
 * 服务端返回的错误
 */
class ResponseException(message: String? = null) : Exception(message)

/**
 * 返回非成功或无数据时结束 Flow
 */
class ResponseEmptyException : Exception()
