/*
 * Collects lists of LyricBean and picks the entry at the activity's playPosition. It resolves that
 * entry's play URL, loads both subtitle tracks through scope, merges them, and passes the result
 * to ApplyLoadedVideo on the main thread. A null list or an out-of-range position shows
 * NoPlayableVideoToast instead, which finishes the activity.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class LoadVideoCollector(
    private val activity: SubtitlesVideoActivity,
    private val scope: CoroutineScope
) : FlowCollector<List<LyricBean>?> {

    override suspend fun emit(value: List<LyricBean>?) {
        // getOrNull gives null for a negative or too-large index; for example, playPosition 3 on a
        // three-item list takes this branch.
        val item = value?.getOrNull(activity.playPosition) ?: run {
            withContext(Dispatchers.Main) {
                NoPlayableVideoToast(activity).invoke()
            }
            return
        }

        // Only the first playInfo entry is used; when there are none, an empty string goes to
        // resolvePlayUrl.
        val rawPlayUrl = item.playInfoVo.playInfoList.playInfo
            .firstOrNull()
            ?.playURL
            ?: ""

        val playUrl = activity.resolvePlayUrl(
            videoName = item.videoName,
            rawPlayUrl = rawPlayUrl
        )

        // Load both subtitle tracks in parallel
        val cnDeferred = scope.async {
            CnSubtitleLoader(item).invoke()
        }
        val enDeferred = scope.async {
            EnSubtitleLoader(item).invoke()
        }

        val cnItems = cnDeferred.await()
        val enItems = enDeferred.await()
        val merged = activity.mergeSubtitles(cnItems, enItems)

        withContext(Dispatchers.Main) {
            ApplyLoadedVideo(
                activity = activity,
                item = item,
                playUrl = playUrl,
                merged = merged
            ).invoke()
        }
    }
}
