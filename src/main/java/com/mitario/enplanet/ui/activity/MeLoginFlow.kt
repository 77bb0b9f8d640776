/*
 * Exposes only the login part of a MeState stream. Each collect call wraps the downstream
 * collector in MeLoginMapCollector and collects the source through it.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.MeLoginState
import com.mitario.enplanet.state.MeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeLoginFlow(private val source: Flow<MeState>) : Flow<MeLoginState> {
    override suspend fun collect(collector: FlowCollector<MeLoginState>) {
        source.collect(MeLoginMapCollector(collector))

    }

}
