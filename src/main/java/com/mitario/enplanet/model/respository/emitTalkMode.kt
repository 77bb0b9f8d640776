/*
 * Unwraps a BaseData response and emits its TalkModeBean downstream.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.TalkModeBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TalkModeBean>.emitTalkMode(data: BaseData<TalkModeBean>) {
    // Suspends until the collector has taken the value.
    emit(data.data)
}
