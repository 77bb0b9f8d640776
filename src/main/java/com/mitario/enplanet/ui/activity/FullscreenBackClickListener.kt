/*
 * Handles the back button of the video screen. An accepted click leaves fullscreen when the player
 * is fullscreen, and otherwise hands the click to the activity's back dispatcher. A click within
 * clickInterval milliseconds of the last accepted click is ignored.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref.LongRef

class FullscreenBackClickListener internal constructor(
    private val lastClickTimeMs: LongRef,
    private val clickInterval: Int,
    private val isNeedBell: Boolean,
    private val activity: VideoListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickMs = System.currentTimeMillis()
        // The comparison is strict: with clickInterval 500 and the last accepted click at 1000, a
        // click at 1500 is dropped and a click at 1501 runs.
        if (currentClickMs - lastClickTimeMs.element > clickInterval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.let { it.createPlayer() }
            }
            // 如果当前是全屏状态，先退出全屏而不是关闭页面
            if (activity.mBinding.player.isFullscreen) {
                // 切换回非全屏状态
                activity.mBinding.player.toggleFullScreen()
            } else {
                // 非全屏则正常返回
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // The time is stored only after the action runs, so dropped clicks do not push the
            // window forward.
            lastClickTimeMs.element = currentClickMs
        }
    }
}
