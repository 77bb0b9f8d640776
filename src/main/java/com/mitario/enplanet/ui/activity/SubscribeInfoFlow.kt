/*
 * Narrows a MeState stream to its subscription info field. Each collect call routes the source
 * through SubscribeInfoMapCollector into the given collector.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.SubscribeInfoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeInfoFlow(private val source: Flow<MeState>) : Flow<SubscribeInfoState> {
    override suspend fun collect(collector: FlowCollector<SubscribeInfoState>) {
        source.collect(SubscribeInfoMapCollector(collector))

    }

}
