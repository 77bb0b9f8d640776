/*
 * Click handler for one entry of the playback speed menu: after the debounce and optional bell, it
 * colors every menu entry white and the chosen one black. It then stores value as the activity
 * speed, applies it to the media3 player, and hides the menu.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.media3.common.PlaybackParameters
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import kotlin.jvm.internal.Ref

class SpeedItemClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val speedMap: LinkedHashMap<*, *>,
    private val textView: TextView,
    private val activity: SubtitlesVideoActivity,
    private val value: Float
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nowClickTimeMs = System.currentTimeMillis()
        if (nowClickTimeMs - lastClickTimeMs.element > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.getCurrentActivity()?.let {
                    //播放提示音
                    createPlayer(it)
                }
            }
            // All entries are reset first so that only the entry tapped now ends up black,
            // whatever was selected before.
            for (item in speedMap.keys) {
                (item as TextView).let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                }
            }
            textView.setTextColor(ContextCompat.getColor(activity, R.color.black))
            // The speed is stored before the player is touched, so the activity keeps the chosen
            // value even when the view has no player and the call below is skipped.
            activity.speed = value
            // The one-argument PlaybackParameters keeps pitch at 1; for example, value 1.5f plays
            // 50% faster at the same pitch.
            activity.mBinding.player.player?.setPlaybackParameters(
                PlaybackParameters(activity.speed)
            )
            activity.mBinding.speedSelector.layout.isGone = true
            lastClickTimeMs.element = nowClickTimeMs
        }
    }
}
