/*
 * Reports a video load failure by switching to Dispatchers.Main and showing a fixed toast; nothing
 * is emitted to the collector.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.baselib.ktx.toasterShow
import com.mitario.enplanet.model.bean.LyricBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun onLoadVideoError(collector: FlowCollector<List<LyricBean>>, e: Throwable) {
    withContext(Dispatchers.Main) {
        toasterShow("视频加载失败")
    }
}
