/*
 * Collects VideoListActivity's watch-time report results and discards every emitted value.
 */
package com.mitario.enplanet.ui.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * [VideoListActivity] 观看时长上报结果的收集器，结果不做处理。
 */
internal object ReportLookTimeCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {

    }
}
