package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

/**
 * 个人中心的ui
 */
data class MeState(val qrCodeState: QrCodeState,
                    val subscribeInfoState : SubscribeInfoState,
                    val meLoginState : MeLoginState,
                    val powerState :PowerState,
                    val logoutState : LogoutState,
                    val updateUserInfoState : UpdateUserInfoState
                   )  : IUiState
