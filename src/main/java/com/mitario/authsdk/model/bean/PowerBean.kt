/*
 * Same four non-null string fields as PowerListBean.Bean, but declared as a separate type.
 */
package com.mitario.authsdk.model.bean

data class PowerBean(
    val id: String,
    val startTime: String,  //开始时间
    val endTime: String,    //结束时间
    val userId: String //用户名
){

}
