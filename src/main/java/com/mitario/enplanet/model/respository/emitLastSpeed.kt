/*
 * Passes the UserScoreBean payload of a BaseData response to the flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.UserScoreBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UserScoreBean>.emitLastSpeed(data: BaseData<UserScoreBean>) {
    // Suspends until the downstream collector has processed it.
    emit(data.data)
}
