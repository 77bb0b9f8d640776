/*
 * Passes each MeState downstream as its subscribeInfoState. Nothing is filtered here, so repeated
 * values are emitted again.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.SubscribeInfoState
import kotlinx.coroutines.flow.FlowCollector

class SubscribeInfoMapCollector(private val collector: FlowCollector<SubscribeInfoState>) :
    FlowCollector<MeState> {
    override suspend fun emit(value: MeState) {
        collector.emit(value.subscribeInfoState)
    }
}
