/*
 * Emits only the InfoByUserBean inside a BaseData response to this flow's collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.InfoByUserBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<InfoByUserBean>.emitInfoByUser(data: BaseData<InfoByUserBean>) {
    // The BaseData wrapper itself is not passed on.
    emit(data.data)
}
