/*
 * On a click, starts LearnNewActivity with SYNC_LEARN_REPORT, playing a sound first when
 * isTrumpet() and isNeedBell hold, and ignores clicks arriving too soon.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class LearnNewClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is wall-clock time: if the device clock moves back, delta goes negative and clicks
        // stay blocked until the clock passes the stored value.
        val now = System.currentTimeMillis()
        val delta = now - lastClickTimeMs.element
        if (delta > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            LearnNewActivity.start(
                activity,
                DurationReportEnum.SYNC_LEARN_REPORT
            )
            lastClickTimeMs.element = now
        }
    }
}
