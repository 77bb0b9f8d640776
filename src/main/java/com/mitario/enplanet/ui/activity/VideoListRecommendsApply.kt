/*
 * Final step of a recommendations load. It submits the items to the recommend adapter only while
 * token still equals the activity's requestToken, so results from an older request are discarded.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.CurriculumListBean

import kotlinx.coroutines.CoroutineScope

internal class VideoListRecommendsApply(private val token: Int, private val activity: VideoListActivity, private val items: List<CurriculumListBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Drop results of outdated requests or of a closing activity
        if (token != activity.requestToken || activity.isFinishing || activity.isDestroyed) {
                return
            }
            activity.videoRecommendListAdapter.submitList(items)
        }
}
