/*
 * Signals completion to a Unit flow by emitting a single Unit value.
 */
package com.mitario.enplanet.model.respository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitConfirmBindPhone() {
    emit(Unit)
}
