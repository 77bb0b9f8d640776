/*
 * Passes each MeState's updateUserInfoState to the downstream collector and suspends until that
 * collector finishes; repeats are not filtered, so one state can arrive several times.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.UpdateUserInfoState

import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoStateMapCollector(private val collector: FlowCollector<UpdateUserInfoState>) : FlowCollector<MeState> {
    override suspend fun emit(value: MeState) {
        return collector.emit(value.updateUserInfoState)
    }
}
