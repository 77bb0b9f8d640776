/*
 * Emits the PowerAndVirtual payload of a BaseData response to the collector; emit suspends, so
 * callers must run in a coroutine.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.PowerAndVirtual
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitPowerAndVirtual(collector: FlowCollector<PowerAndVirtual>, data: BaseData<PowerAndVirtual>){
    collector.emit(data.data)
}
