/*
 * Unwraps a BaseData login response and emits its LoginBean payload to a flow collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.LoginBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitLogin(collector: FlowCollector<LoginBean>,data: BaseData<LoginBean>){
    collector.emit(data.data)
}
