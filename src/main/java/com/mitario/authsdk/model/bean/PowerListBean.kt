package com.mitario.authsdk.model.bean

/*
    权益查询list
 */
data class PowerListBean(
    val code: Int,   //返回数据编号
    val data: List<Bean>,
    val msg: Any,
    val success: Boolean
) {
    // 一条权益
    data class Bean(
        val id: String,
        val startTime: String,  //开始时间
        val endTime: String,    //结束时间
        val userId: String //用户名
    )
}
