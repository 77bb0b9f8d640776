/*
 * Power screen states: INIT before any result, and SUCCESS holding the loaded PowerBean.
 */
package com.mitario.authsdk.state

import com.mitario.authsdk.model.bean.PowerBean

sealed class PowerUiState {
    object INIT : PowerUiState()
    data class SUCCESS(val models: PowerBean) : PowerUiState()
}
