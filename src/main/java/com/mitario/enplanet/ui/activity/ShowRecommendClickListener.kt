/*
 * Shows the recommendation area by calling visibleRecommend(true) on an accepted click; it is the
 * counterpart of HideRecommendClickListener.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref.LongRef

class ShowRecommendClickListener internal constructor(
    private val lastClickTimeMs: LongRef,
    private val clickInterval: Int,
    private val isNeedBell: Boolean,
    private val activity: VideoListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickMs = System.currentTimeMillis()
        if (currentClickMs - lastClickTimeMs.element > clickInterval) {
            // isNeedBell is fixed for each listener instance, while isTrumpet() is evaluated again
            // on every accepted click.
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.let { it.createPlayer() }
            }
            activity.visibleRecommend(true)
            lastClickTimeMs.element = currentClickMs
        }
    }
}
