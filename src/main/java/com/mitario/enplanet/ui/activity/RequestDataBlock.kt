/*
 * Starts three sibling coroutines in the caller's scope, loading playback, recommendations and
 * curriculum info concurrently.
 */
package com.mitario.enplanet.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [VideoListActivity] 并发请求播放数据、推荐列表与课程详情。
 */
internal fun CoroutineScope.requestDataBlock(activity: VideoListActivity, requestToken: Int) {
    launch {
        activity.loadPlayback(requestToken)
    }
    launch {
        activity.loadRecommends(requestToken)
    }
    launch {
        // Errors from the curriculum request are caught here and dropped.
        runCatching {
            activity.repository.curriculumInfo(activity.curriculumId, 111)//课程详情
                .collect{

                }
        }
    }
}
