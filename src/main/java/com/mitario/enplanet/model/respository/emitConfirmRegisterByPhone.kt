/*
 * Passes the LoginBean carried in a BaseData response on to the flow collector by emitting its
 * data field.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.LoginBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LoginBean>.emitConfirmRegisterByPhone(data: BaseData<LoginBean>) {
    emit(data.data)
}
