/*
 * Opens the bookmark screen through MainActivity.enterBookmark on a click, plays a sound first
 * when isTrumpet() and isNeedBell are both true, and drops clicks that come too soon after the
 * last accepted one.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

/**
 * 收藏点击监听器
 */
class BookmarkClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTimeMs.element
        // Strict greater-than: with interval 500 and a last click at 1000, a click at 1500 is
        // dropped and one at 1501 passes.
        if (delta > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            activity.enterBookmark()
            lastClickTimeMs.element = now
        }
    }
}
