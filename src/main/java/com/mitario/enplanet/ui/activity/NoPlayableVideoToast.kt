/*
 * Shows a toast saying no video can play, then finishes the activity.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.baselib.ktx.toasterShow

internal class NoPlayableVideoToast(
    private val activity: SubtitlesVideoActivity
) {
    operator fun invoke() {
        "没有可播放的视频".toasterShow()
        activity.finish()
    }
}
