package com.mitario.baselib.base

/**
 *    desc   :  Req 相关的状态
 */
enum class ReqState {
    /**
     * Only two outcomes; no pending or loading state is modeled.
     */
    Success, Error
}
