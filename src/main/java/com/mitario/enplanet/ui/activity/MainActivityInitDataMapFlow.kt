/*
 * Flow mapping LoginState to LoginUiState: each collect collects the upstream, wrapping the
 * collector so every upstream value emits its loginUiState downstream.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.LoginState
import com.mitario.enplanet.state.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivityInitDataMapFlow(private val upstream: Flow<LoginState>) : Flow<LoginUiState> {
    override suspend fun collect(collector: FlowCollector<LoginUiState>) {
        upstream.collect(MainActivityInitDataMapCollector(collector))
    }
}
