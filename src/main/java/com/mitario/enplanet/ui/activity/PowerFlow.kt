/*
 * Narrows a MeState stream to its power field. Each collect call routes the source through
 * PowerMapCollector into the given collector.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.PowerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PowerFlow(private val source:Flow<MeState>):Flow<PowerState> {
    override suspend fun collect(collector: FlowCollector<PowerState>) {
        source.collect(PowerMapCollector(collector))
    }

}
