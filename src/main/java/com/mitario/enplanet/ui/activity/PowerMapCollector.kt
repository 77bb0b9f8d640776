/*
 * Passes each MeState downstream as its powerState. Nothing is filtered here, so repeated values
 * are emitted again.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.PowerState
import kotlinx.coroutines.flow.FlowCollector

class PowerMapCollector(private val collector:FlowCollector<PowerState>):FlowCollector<MeState> {
    override suspend fun emit(value: MeState) {
        collector.emit(value.powerState)
    }
}
