/*
 * Unwraps a BaseData response and emits its inner list of question-and-address batch beans to the
 * given flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.ListQuestionAndAddrBatchBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitBindingQuestionAndAddrBatch(
    collector: FlowCollector<List<ListQuestionAndAddrBatchBean>>,
    data: BaseData<List<ListQuestionAndAddrBatchBean>>
){
    collector.emit(data.data)
}
