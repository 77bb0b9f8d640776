package com.mitario.baselib.bean

/**
 * desc   : 登录的返回数据
 */
data class LoginBean(val userInfo: UserInfo, val token: String)
