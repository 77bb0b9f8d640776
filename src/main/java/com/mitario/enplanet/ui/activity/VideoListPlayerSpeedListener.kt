/*
 * Applies a chosen playback speed wherever it is shown: it stores the speed on the activity,
 * updates the speed label, sets the player's rate when a player is attached and moves the
 * adapter's highlight.
 */
package com.mitario.enplanet.ui.activity

import androidx.media3.common.PlaybackParameters

import com.mitario.enplanet.model.bean.PlayerSpeed

internal class VideoListPlayerSpeedListener(private val activity: VideoListActivity) : Function1<PlayerSpeed, Unit> {
    override fun invoke(playerSpeed: PlayerSpeed) {
        activity.playerSpeed = playerSpeed
        activity.mBinding.speed.text = playerSpeed.strSpeed
        activity.mBinding.player.player?.playbackParameters = PlaybackParameters(playerSpeed.floatSpeed)
        activity.playerSpeedAdapter.updateSelection(playerSpeed.index)
    }
}
