package com.mitario.authsdk.base

/**
 * 接口返回的统一外层：code、msg、data；state 由 BaseRepository.executeRequest 设置
 */
data class BaseData<T>(
    val code: Int,
    val msg: String,
    val data: T,
    var state: ReqState,
)
