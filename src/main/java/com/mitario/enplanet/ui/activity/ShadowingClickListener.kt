/*
 * Debounced click handler that, after an optional bell, asks SubtitlesVideoActivity to enter
 * shadowing mode and records the click time.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class ShadowingClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: SubtitlesVideoActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nowClickTimeMs = System.currentTimeMillis()
        // Example: interval 300, last accepted click at 2000 ms; a click at 2200 is ignored and
        // leaves 2000 in place, so rapid taps are dropped until 2301.
        if (nowClickTimeMs - lastClickTimeMs.element > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.getCurrentActivity()?.let {
                    //播放提示音
                    createPlayer(it)
                }
            }
            activity.enterShadowing()
            lastClickTimeMs.element = nowClickTimeMs
        }
    }
}
