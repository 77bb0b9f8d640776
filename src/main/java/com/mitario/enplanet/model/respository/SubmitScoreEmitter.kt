/*
 * Emits the ScoreListBean held in a score-submission response's data field into the flow
 * collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.ScoreListBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ScoreListBean>.emitSubmitScore(data: BaseData<ScoreListBean>) {
    emit(data.data)
}
