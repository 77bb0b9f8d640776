/*
 * Unwraps a BaseData response and emits its CurriculumLibraryBean payload downstream.
 */
package com.mitario.enplanet.model.respository

import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import com.mitario.baselib.base.BaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CurriculumLibraryBean>.emitCurriculumLibrary(data: BaseData<CurriculumLibraryBean>) {
    // Suspends while the collector handles the value.
    emit(data.data)
}
