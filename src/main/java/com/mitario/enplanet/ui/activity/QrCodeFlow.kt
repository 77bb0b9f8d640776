/*
 * Narrows a MeState stream to its QR code field. Each collect call routes the source through
 * QrCodeMapCollector into the given collector.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.QrCodeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QrCodeFlow(private val source: Flow<MeState>) : Flow<QrCodeState> {
    override suspend fun collect(collector: FlowCollector<QrCodeState>) {
        source.collect(QrCodeMapCollector(collector))

    }

}
