/*
 * Puts one loaded video onto the activity's views: the title (empty when videoName is null),
 * playback, and the merged subtitle list. A toast shows when that list is empty.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.baselib.ktx.toasterShow
import com.mitario.enplanet.model.bean.LyricBean
import com.mitario.enplanet.model.bean.SrtItem

internal class ApplyLoadedVideo(
    private val activity: SubtitlesVideoActivity,
    private val item: LyricBean,
    private val playUrl: String,
    private val merged: List<SrtItem>
) {
    operator fun invoke() {
        activity.mBinding.title.text = item.videoName ?: ""

        // An empty URL skips playback, but the title and subtitles are still set.
        if (playUrl.isNotEmpty()) {
            activity.mBinding.player.play(playUrl)
        }

        activity.mBinding.srtScrollView.setSrtItems(merged)

        if (merged.isEmpty()) {
            "暂无字幕".toasterShow()
        }
    }
}
