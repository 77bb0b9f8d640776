/*
 * Opens SubtitlesVideoActivity for the current item when that item has isEpisodes set or
 * activity.isVip(3) returns true. Otherwise the click shows nothing, but it still starts the
 * debounce window.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.ktx.isVip
import kotlin.jvm.internal.Ref.LongRef

class SubtitlesClickListener internal constructor(
    private val lastClickTimeMs: LongRef,
    private val clickInterval: Int,
    private val isNeedBell: Boolean,
    private val activity: VideoListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickMs = System.currentTimeMillis()
        if (currentClickMs - lastClickTimeMs.element > clickInterval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.let { it.createPlayer() }
            }
            // getOrNull returns null for a currentPosition outside videoItems, including when the
            // list is empty, so the click is ignored instead of throwing.
            val currentItem = activity.videoItems.getOrNull(activity.currentPosition)
            if ((currentItem != null && (currentItem.isEpisodes || activity.isVip(3)))) {
                // The flag is set first, then the local player is paused, and only then is
                // SubtitlesVideoActivity started with curriculumId and currentPosition.
                activity.skipNextResumePlayback = true
                activity.mBinding.player.pause()
                SubtitlesVideoActivity.start(
                    activity,
                    activity.curriculumId,
                    activity.currentPosition
                )
            }
            lastClickTimeMs.element = currentClickMs
        }
    }
}
