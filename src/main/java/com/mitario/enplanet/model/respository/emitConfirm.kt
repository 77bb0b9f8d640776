/*
 * Unwraps a ConfirmBean response by emitting only its data field into the collecting flow.
 */
package com.mitario.enplanet.model.respository

import com.mitario.authsdk.model.bean.ConfirmBean
import com.mitario.baselib.base.BaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ConfirmBean>.emitConfirm(data: BaseData<ConfirmBean>) {
    emit(data.data)
}
