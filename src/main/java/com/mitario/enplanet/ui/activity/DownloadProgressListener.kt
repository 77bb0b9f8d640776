/*
 * Copies a download progress value into a LyricBean row and redraws only that row of the
 * activity's download list.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean

class DownloadProgressListener internal constructor(
    private val item: LyricBean,
    private val activity: VideoListActivity,
    private val position: Int
) : Function1<Float, Unit> {
    override fun invoke(percent: Float) {
        // toInt truncates toward zero, so 99.9 shows as 99; only DownloadCompleteListener sets
        // 100.
        item.percent = percent.toInt()
        item.downloadStatus = 1
        activity.videoDownloadListAdapter.notifyItemChanged(position)
    }
}
