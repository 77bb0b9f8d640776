/*
 * Emits the PowerBean payload carried by a BaseData response into the supplied flow collector,
 * once per call.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.PowerBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitPower(collector: FlowCollector<PowerBean>, data: BaseData<PowerBean>){
    collector.emit(data.data)
}
