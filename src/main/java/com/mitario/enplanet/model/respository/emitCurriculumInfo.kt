/*
 * A generic helper that emits the data payload of any BaseData response into the flow.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.emitCurriculumInfo(data: BaseData<T>) {
    emit(data.data)
}
