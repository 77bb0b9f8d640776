/*
 * Emits the ListVideoCountBean from a BaseData response to a collector whose element type, unlike
 * BaseData's, is nullable.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.ListVideoCountBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitVideoCount(collector: FlowCollector<ListVideoCountBean?>, data: BaseData<ListVideoCountBean>){
    collector.emit(data.data)
}
