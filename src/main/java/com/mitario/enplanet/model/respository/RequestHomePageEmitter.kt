/*
 * Emits the data field of a BaseData home-page response into a PageBean flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.PageBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PageBean>.emitHomePage(data: BaseData<PageBean>) {
    emit(data.data)
}
