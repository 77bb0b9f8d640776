/*
 * Unwraps a BaseData response and emits its ModeInfoBean to this flow.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.ModeInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ModeInfoBean>.emitListSentenceByModeId(data: BaseData<ModeInfoBean>) {
    // Only the inner data reaches collectors; the wrapper is dropped.
    emit(data.data)
}
