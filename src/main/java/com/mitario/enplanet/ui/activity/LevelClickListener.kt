/*
 * On a click, opens LevelActivity, optionally after a sound, and ignores clicks within interval
 * milliseconds of the last accepted one.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

/**
 * 关卡点击监听器
 */
class LevelClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTimeMs.element
        if (delta > interval) {
            // The sound plays on whatever activity ActivityStackManager reports as current, and is
            // skipped when there is none.
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            LevelActivity.skip(activity)
            lastClickTimeMs.element = now
        }
    }
}
