/*
 * Turns the raw JSON payload of a response into a list of curriculum records with
 * parseCurriculumRecords, then emits that list.
 */
package com.mitario.enplanet.model.respository

import com.google.gson.JsonElement
import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.CurriculumRecordBean
import com.mitario.enplanet.model.bean.parseCurriculumRecords
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<CurriculumRecordBean>>.emitCurriculumRecords(data: BaseData<JsonElement>) {
    // Parsing runs before emit, so any exception it throws propagates out and no list is emitted.
    emit(parseCurriculumRecords(data.data))
}
