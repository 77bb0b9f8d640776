/*
 * Packs the curriculum, group, video and watch time into a JSON string and sends it through the
 * repository service. It emits Unit only when the reply's code is 200 or 0.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.saveVideoLookTime(
    repository: Repository,
    curriculumId: String,
    groupType: String,
    videoId: String,
    lookTime: Int,
) {
    val map = mutableMapOf<String, Any>()
    map["curriculumId"] = curriculumId
    map["groupType"] = groupType
    map["videoId"] = videoId
    map["lookTime"] = lookTime
    // A thrown call or a failed cast becomes null here, so nothing is emitted and no error is
    // raised.
    runCatching {
        repository.service.saveVideoLookTime(MapToJsonUtil.MapToJSon(map)) as BaseData<*>
    }.getOrNull()?.let {

        if (it.code == 200 || it.code == 0) {
            emit(Unit)
        }

    }
}
