/*
 * Emits the untyped data field of a config save-or-update response into the collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitSaveOrUpdateConfig(data: BaseData<Any?>) {
    emit(data.data)
}
