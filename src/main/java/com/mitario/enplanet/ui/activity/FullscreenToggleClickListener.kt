/*
 * Toggles the player between fullscreen and normal view, ignoring any click within clickInterval
 * milliseconds of the last accepted one.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref.LongRef

class FullscreenToggleClickListener internal constructor(
    private val lastClickTimeMs: LongRef,
    private val clickInterval: Int,
    private val isNeedBell: Boolean,
    private val activity: VideoListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickMs = System.currentTimeMillis()
        if (currentClickMs - lastClickTimeMs.element > clickInterval) {
            // createPlayer is called on the current activity only when isTrumpet() is true and
            // this listener was built with isNeedBell; the call happens before the toggle.
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.let { it.createPlayer() }
            }
            activity.mBinding.player.toggleFullScreen()
            lastClickTimeMs.element = currentClickMs
        }
    }
}
