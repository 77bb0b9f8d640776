/*
 * Debounced close handler: after an optional bell, it leaves shadowing mode if the subtitle scroll
 * view reports shadowing, and otherwise finishes SubtitlesVideoActivity.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class FinishOrExitClickListener(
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
            // isShadowing is read at click time, so an accepted click while shadowing only exits
            // that mode; the screen closes only on a later click that is past the interval.
            if (activity.mBinding.srtScrollView.isShadowing)
                activity.exitShadowing()
            else
                activity.finish()
            lastClickTimeMs.element = nowClickTimeMs
        }
    }
}
