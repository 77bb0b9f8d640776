/*
 * Switches the activity between single-item and list looping on an accepted click, then calls
 * applyPlayLoopMode and shows a toast naming the mode that is now active.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref.LongRef

class LoopModeClickListener internal constructor(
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
            // The flag is flipped before applyPlayLoopMode is called. The toast therefore reports
            // the new value: false becomes true and the toast shows 单集循环.
            activity.singleLoop = !activity.singleLoop
            activity.applyPlayLoopMode()
            toasterShow(if (activity.singleLoop) "单集循环" else "列表循环")
            lastClickTimeMs.element = currentClickMs
        }
    }
}
