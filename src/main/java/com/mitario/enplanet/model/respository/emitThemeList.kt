/*
 * Emits the single ThemeBean carried by a BaseData response to the collector.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.ThemeBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ThemeBean>.emitThemeList(data: BaseData<ThemeBean>) {
    // The wrapper is not passed on.
    emit(data.data)
}
