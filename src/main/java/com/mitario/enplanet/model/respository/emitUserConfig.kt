/*
 * Emits the UserConfig payload of a BaseData response to the flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.UserConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UserConfig>.emitUserConfig(data: BaseData<UserConfig>) {
    // Only the inner data is emitted; the wrapper is dropped.
    emit(data.data)
}
