/*
 * A generic helper that emits the data field of a BaseData response to the collector unchanged.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.emitDeleteAccount(data: BaseData<T>) {
    emit(data.data)
}
