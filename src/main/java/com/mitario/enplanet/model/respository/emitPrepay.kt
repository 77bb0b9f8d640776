/*
 * Passes the WXPayResp payload unwrapped from a BaseData response on to a flow collector in one
 * emission.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.WXPayResp
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitPrepay(collector: FlowCollector<WXPayResp>, data: BaseData<WXPayResp>){
    collector.emit(data.data)
}
