/*
 * Marks a LyricBean row as finished when the callback receives the local file path, then redraws
 * only that row of the download list.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean

class DownloadCompleteListener internal constructor(
    private val item: LyricBean,
    private val activity: VideoListActivity,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(path: String) {
        item.percent = 100
        // Completion writes status 2, while DownloadProgressListener writes 1.
        item.downloadStatus = 2
        item.localVideoPath = path
        activity.videoDownloadListAdapter.notifyItemChanged(position)
    }
}
