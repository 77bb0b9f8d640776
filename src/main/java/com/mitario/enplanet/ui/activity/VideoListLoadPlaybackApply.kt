/*
 * Final step of a playback list load. It passes the loaded list and start index to applyVideoList
 * only while token still equals the activity's requestToken, so a newer request supersedes this
 * one.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean

import kotlinx.coroutines.CoroutineScope

internal class VideoListLoadPlaybackApply(private val token: Int, private val activity: VideoListActivity, private val list: List<LyricBean>, private val startIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Drop results of outdated requests or of a closing activity
        if (token != activity.requestToken || activity.isFinishing || activity.isDestroyed) {
                return
            }
            activity.applyVideoList(list, startIndex)
        }
}
