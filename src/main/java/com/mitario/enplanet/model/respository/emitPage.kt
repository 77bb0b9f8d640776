/*
 * Emits the PageBean held in a BaseData response to the collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.PageBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PageBean>.emitPage(data: BaseData<PageBean>) {
    // Suspends while the collector handles the value.
    emit(data.data)
}
