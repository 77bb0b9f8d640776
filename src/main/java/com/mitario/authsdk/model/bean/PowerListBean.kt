package com.mitario.authsdk.model.bean

/*
    权益查询list
 */
data class PowerListBean(
    val code: Int,   //返回数据编号
    val data: List<Bean>,
    val msg: Any,
    val success: Boolean
)
