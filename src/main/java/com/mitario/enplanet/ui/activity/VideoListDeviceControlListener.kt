/*
 * Forwards media renderer callbacks to the video list activity. A connection pushes the activity's
 * current URL and title to the renderer, and each transport state is stored in currentState and
 * drives positionHandler and the play button icon. Volume, mute and event callbacks just call the
 * interface defaults.
 */
package com.mitario.enplanet.ui.activity

import android.util.Log

import com.mitario.enplanet.R
import com.mitario.lib_dian.dmc.control.OnDeviceControlListener

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.lastchange.EventedValue
import org.fourthline.cling.support.model.TransportState

internal class VideoListDeviceControlListener(private val activity: VideoListActivity) : OnDeviceControlListener {

    override fun onEventChanged(eventedValue: EventedValue<*>?) {
        super.onEventChanged(eventedValue)
    }

    override fun onRendererVolumeChanged(volume: Int) {
        super.onRendererVolumeChanged(volume)
    }

    override fun onRendererVolumeMuteChanged(mute: Boolean) {
        super.onRendererVolumeMuteChanged(mute)
    }

    override fun onConnected(device: Device<*, *, *>) {
        Log.i("dev", "onConnected------" + device.details.friendlyName)
        // Sends whatever URL and title the activity holds at this moment, so the renderer starts
        // on the current video.
        activity.setAVTransport(activity.currentPlayUrl, activity.currentVideoName)
    }

    override fun onAvTransportStateChanged(state: TransportState) {
        activity.currentState = state
        if (state == TransportState.PLAYING) {
            activity.positionHandler.start()
        }
        if (state == TransportState.STOPPED) {
            activity.positionHandler.stop()
            activity.playNextEpisode()
        }
        // Only PLAYING shows ic_video_play; STOPPED, PAUSED_PLAYBACK, TRANSITIONING and every
        // other state show ic_video_pause.
        activity.mBinding.play.setImageResource(
            if (state == TransportState.PLAYING) R.mipmap.ic_video_play else R.mipmap.ic_video_pause
        )
    }

    override fun onDisconnected(device: Device<*, *, *>) {
    }
}
