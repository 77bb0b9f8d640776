/*
 * Emits the data field of a BaseData menu response into a PageMenuBean flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.PageMenuBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PageMenuBean>.emitMenu(data: BaseData<PageMenuBean>) {
    emit(data.data)
}
