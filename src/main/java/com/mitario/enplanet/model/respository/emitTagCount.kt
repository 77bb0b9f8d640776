/*
 * Emits the ListTagCountBean from a BaseData response to a collector declared with a nullable
 * element type, unlike BaseData's type argument.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.ListTagCountBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitTagCount(collector: FlowCollector<ListTagCountBean?>, data: BaseData<ListTagCountBean>){
    collector.emit(data.data)
}
