/*
 * Adapter collector that forwards each LoginState's loginUiState to the downstream collector,
 * which is how MainActivityInitDataMapFlow maps states.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.LoginState
import com.mitario.enplanet.state.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

class MainActivityInitDataMapCollector(private val downstream: FlowCollector<LoginUiState>) : FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        value.loginUiState.let {
            downstream.emit(it)
        }
    }
}
