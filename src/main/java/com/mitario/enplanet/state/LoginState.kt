/*
 * Wraps a single LoginUiState so that it can serve as an IUiState.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class LoginState(val loginUiState: LoginUiState) : IUiState
