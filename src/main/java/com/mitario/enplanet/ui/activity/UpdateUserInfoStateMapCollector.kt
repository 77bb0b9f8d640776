package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.UpdateUserInfoState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every MeState's updateUserInfoState, so a repeated state reaches the collector again.
 */
class UpdateUserInfoStateMapCollector(private val thisUnsafeFlow: FlowCollector<UpdateUserInfoState>) : FlowCollector<MeState> {
    override suspend fun emit(value: MeState) {
        return thisUnsafeFlow.emit(value.updateUserInfoState)
    }
}
