/*
 * Login screen states: INIT before any result, and SUCCESS holding the loaded LoginBean.
 */
package com.mitario.authsdk.state

import com.mitario.authsdk.model.bean.LoginBean

sealed class LoginUiState {
    object INIT : LoginUiState()
    data class SUCCESS(val models: LoginBean) : LoginUiState()
}
