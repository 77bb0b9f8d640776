/*
 * Passes each MeState downstream as its qrCodeState. Nothing is filtered here, so repeated values
 * are emitted again.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.QrCodeState
import kotlinx.coroutines.flow.FlowCollector

class QrCodeMapCollector(private val collector: FlowCollector<QrCodeState>) :
    FlowCollector<MeState> {
    override suspend fun emit(value: MeState) {
        collector.emit(value.qrCodeState)
    }
}
