/*
 * Pairs a UserInfo with a token string; both are read-only after construction.
 */
package com.mitario.authsdk.model.bean

data class LoginBean(
    val userInfo: UserInfo,
    val token: String
)
