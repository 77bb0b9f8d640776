/*
 * Unwraps a BaseData user-info response and emits its UserInfo payload to a flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.UserInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitUserInfo(collector: FlowCollector<UserInfo>,data: BaseData<UserInfo>){
    collector.emit(data.data)
}
