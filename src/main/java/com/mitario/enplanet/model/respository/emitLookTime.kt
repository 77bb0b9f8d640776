/*
 * Emits the data field of a BaseData response, for any payload type T.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.emitLookTime(data: BaseData<T>) {
    emit(data.data)
}
