/*
 * Debounced play/pause handler: after an optional bell, it forwards the click to the player view's
 * togglePlay and records the click time.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class TogglePlayClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: SubtitlesVideoActivity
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
            // The choice between playing and pausing is made by the player view's togglePlay; this
            // listener only limits how often that call can happen.
            activity.mBinding.player.togglePlay()
            lastClickTimeMs.element = nowClickTimeMs
        }
    }
}
