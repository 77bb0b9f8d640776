/*
 * Opens or closes the speed panel on an accepted click, choosing by the current visibility of
 * layoutSpeed.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref.LongRef

class SpeedPanelToggleClickListener internal constructor(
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
            // Only VISIBLE counts as open; both INVISIBLE and GONE lead to showSpeedPanel. The
            // panel state is read from the view, not tracked in this listener.
            if (activity.mBinding.layoutSpeed.visibility == View.VISIBLE) {
                activity.hideSpeedPanel()
            } else {
                activity.showSpeedPanel()
            }
            lastClickTimeMs.element = currentClickMs
        }
    }
}
