/*
 * Debounced toggle for the speed menu: after the optional bell, it flips the visibility of the
 * speed selector layout and records the click time.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import androidx.core.view.isGone
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class SpeedSelectorClickListener(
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
            // The layout is hidden when it is VISIBLE and shown otherwise; isGone = false sets
            // VISIBLE, so a layout that was INVISIBLE is shown too.
            activity.mBinding.speedSelector.layout.isGone =
                activity.mBinding.speedSelector.layout.visibility == View.VISIBLE
            lastClickTimeMs.element = nowClickTimeMs
        }
    }
}
