/*
 * Flow over the logoutState field of each MeState from source; each collect call starts its own
 * collection of source through LogoutStateMapCollector.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.LogoutState
import com.mitario.enplanet.state.MeState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutStateFlow(private val source: Flow<MeState>) : Flow<LogoutState> {
    override suspend fun collect(collector: FlowCollector<LogoutState>) {
        return source.collect(LogoutStateMapCollector(collector))
    }
}
