/*
 * Forwards each MeState's logoutState downstream without deduplication, so an unchanged
 * logoutState is emitted again whenever source emits.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.LogoutState
import com.mitario.enplanet.state.MeState

import kotlinx.coroutines.flow.FlowCollector

class LogoutStateMapCollector(private val collector: FlowCollector<LogoutState>) : FlowCollector<MeState> {
    override suspend fun emit(value: MeState) {
        return collector.emit(value.logoutState)
    }
}
