/*
 * Coroutine body that only calls loadResumeIfNeeded on the activity, so that load can be launched
 * in a scope.
 */
package com.mitario.enplanet.ui.activity

import kotlinx.coroutines.CoroutineScope

internal class VideoListResumeJob(private val activity: VideoListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            activity.loadResumeIfNeeded()
        }
}
