/*
 * Flow over the updateUserInfoState field of each MeState from source; each collect call starts
 * its own collection of source, wrapping the collector in UpdateUserInfoStateMapCollector.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.UpdateUserInfoState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoStateFlow(private val source: Flow<MeState>) : Flow<UpdateUserInfoState> {
    override suspend fun collect(collector: FlowCollector<UpdateUserInfoState>) {
        return source.collect(UpdateUserInfoStateMapCollector(collector))
    }
}
