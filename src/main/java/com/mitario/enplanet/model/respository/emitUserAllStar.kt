/*
 * Unwraps a BaseData response and emits its UserAllStarBean to this flow's collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.UserAllStarBean
import kotlinx.coroutines.flow.FlowCollector

//用户总体的星值
internal suspend fun FlowCollector<UserAllStarBean>.emitUserAllStar(data: BaseData<UserAllStarBean>) {
    // Suspends while the downstream collector handles the value.
    emit(data.data)
}
