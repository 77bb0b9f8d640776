/*
 * Forwards the OrderListBean held in a BaseData response to a flow collector, emitting exactly
 * once per call.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.OrderListBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitOrderList(collector: FlowCollector<OrderListBean>,data: BaseData<OrderListBean>){
    collector.emit(data.data)
}
