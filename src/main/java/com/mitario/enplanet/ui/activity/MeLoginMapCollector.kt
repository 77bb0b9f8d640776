/*
 * Passes each MeState downstream as its meLoginState. Nothing is filtered here, so repeated values
 * are emitted again.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeLoginState
import com.mitario.enplanet.state.MeState
import kotlinx.coroutines.flow.FlowCollector

class MeLoginMapCollector(private val collector: FlowCollector<MeLoginState>) :
    FlowCollector<MeState> {
    override suspend fun emit(value: MeState) {
        collector.emit(value.meLoginState)
    }
}
