/*
 * Emits the whole List of PagesBean from a BaseData response as one value.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.PagesBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<PagesBean>>.emitPages(data: BaseData<List<PagesBean>>) {
    // The list goes out as a single item, not element by element.
    emit(data.data)
}
