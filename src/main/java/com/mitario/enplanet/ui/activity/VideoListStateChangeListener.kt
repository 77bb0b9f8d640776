/*
 * Translates ExoControlPlayer callbacks into VideoListActivity UI updates. Player state codes
 * drive the loading spinner, the play icon, the auto-fullscreen timer, the resume position and
 * moving on to the next episode. Fullscreen toggles swap overlay visibility and refresh the
 * follow-read entry for the current item. Seek reports feed the bottom progress bar. Each callback
 * reaches directly into the activity's binding and methods.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.enplanet.R
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.player.VodPlayer

/**
 * [VideoListActivity] 的播放器状态回调。
 */
internal class VideoListStateChangeListener(
    private val activity: VideoListActivity
) : ExoControlPlayer.OnStateChangeListener {

    override fun onStateChangeListener(state: Int, player: VodPlayer?) {

        // Unlisted state codes are ignored. The ready state, the playing state and every seek
        // report all call applyResumeLookTimeIfNeeded, so it can run several times for one
        // playback.
        when (state) {
            ExoControlPlayer.stateBuffering -> {
                activity.mBinding.loading.visibility = View.VISIBLE
            }
            ExoControlPlayer.stateReady -> {
                activity.applyResumeLookTimeIfNeeded(player)
            }
            ExoControlPlayer.statePause -> {
                activity.mBinding.play.setImageResource(R.mipmap.ic_video_pause)
                activity.cancelAutoFullscreen()
            }
            ExoControlPlayer.statePlaying -> {
                activity.applyResumeLookTimeIfNeeded(player)
                activity.mBinding.loading.visibility = View.GONE
                activity.mBinding.play.setImageResource(R.mipmap.ic_video_play)
                activity.startAutoFullscreen()
            }
            ExoControlPlayer.statePlayEnd -> {
                //加载下一节点
                activity.cancelAutoFullscreen()
                activity.playNextEpisode()
            }
        }

    }

    override fun onFullScreenChange(isFullScreen: Boolean) {
        activity.mBinding.playerBg.visibility = if (isFullScreen) View.VISIBLE else View.GONE
        activity.mBinding.group.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        // 投屏背景显示时不改动返回键
        if (activity.mBinding.castBg.visibility != View.VISIBLE) {
            activity.mBinding.back.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        }

        // Auto-fullscreen is cancelled once the player is in fullscreen and restarted on leaving
        // it.
        if (isFullScreen) activity.cancelAutoFullscreen() else activity.startAutoFullscreen()
        activity.updateFollowReadEntry(activity.videoItems.getOrNull(activity.currentPosition))
    }

    override fun onSeekChange(current: Long, total: Long) {
        activity.applyResumeLookTimeIfNeeded(activity.mBinding.player.player)
        // The range keeps max positive and within Int; for example, a total of 0 or 3000000000
        // leaves max unchanged.
        if (total in 1..Int.MAX_VALUE) {
            activity.mBinding.controlBarProgress.max = total.toInt()
        }
        // Progress accepts 0 but skips negative positions and positions that overflow Int.
        if (current in 0..Int.MAX_VALUE) {
            activity.mBinding.controlBarProgress.progress = current.toInt()
        }
    }

    override fun chooseToPlay(playId: String) {

    }
}
