/*
 * Emits the lyric list held in a BaseData response's data field into the flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.LyricBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<LyricBean>>.emitResourceInfo(data: BaseData<List<LyricBean>>) {
    emit(data.data)
}
