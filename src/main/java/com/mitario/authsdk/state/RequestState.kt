/*
 * Combines the login and power screen states into one UI state value.
 */
package com.mitario.authsdk.state

import com.mitario.authsdk.base.IUiState

data class RequestState(
    val loginUiState: LoginUiState,
    val powerUiState: PowerUiState,
    ) : IUiState
