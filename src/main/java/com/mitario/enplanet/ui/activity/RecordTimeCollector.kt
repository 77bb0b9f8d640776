/*
 * Collector that discards every value, so collecting only runs the flow.
 */
package com.mitario.enplanet.ui.activity

import kotlinx.coroutines.flow.FlowCollector

internal object RecordTimeCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 忽略结果
    }
}
