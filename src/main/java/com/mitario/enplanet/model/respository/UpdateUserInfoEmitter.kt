/*
 * Emits the UserInfo held in an update response's data field into the collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UserInfo>.emitUpdateUserInfo(data: BaseData<UserInfo>) {
    emit(data.data)
}
