/*
 * Sends the play/pause click to one of three targets: the cast device when the cast background is
 * visible, a restart from the beginning after playback has ended, or the local player's own toggle
 * otherwise. A click within clickInterval ms of the last accepted one is ignored.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref.LongRef
import org.fourthline.cling.support.model.TransportState

class PlayPauseClickListener internal constructor(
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
            // The cast background's visibility decides which player is controlled; while it is
            // shown, the local player is not touched.
            if (activity.mBinding.castBg.visibility == View.VISIBLE) {
                // Any state other than PLAYING, such as paused or stopped, sends play; a null
                // deviceControl skips both calls.
                if (activity.currentState === TransportState.PLAYING) {
                    activity.deviceControl?.pause()
                } else {
                    activity.deviceControl?.play()
                }
            } else if (activity.statusPlayEnd) {
                // The flag is cleared and the progress bar reset to 0 before the seek, so the next
                // click takes the toggle branch. The seek and play calls are skipped if player is
                // null.
                activity.statusPlayEnd = false
                activity.mBinding.controlBarProgress.progress = 0
                activity.mBinding.player.player?.seekTo(0L)
                activity.mBinding.player.player?.play()
            } else {
                activity.mBinding.player.togglePlay()
            }
            lastClickTimeMs.element = currentClickMs
        }
    }
}
