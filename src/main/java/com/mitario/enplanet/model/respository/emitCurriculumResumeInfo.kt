/*
 * Parses the JSON payload of a response into one curriculum record and emits it. The flow's
 * element type is nullable, so collectors must handle a null record.
 */
package com.mitario.enplanet.model.respository

import com.google.gson.JsonElement
import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.model.bean.CurriculumRecordBean
import com.mitario.enplanet.model.bean.parseCurriculumRecord
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CurriculumRecordBean?>.emitCurriculumResumeInfo(data: BaseData<JsonElement>) {
    emit(parseCurriculumRecord(data.data))
}
