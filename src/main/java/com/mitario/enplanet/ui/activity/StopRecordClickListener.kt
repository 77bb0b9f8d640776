/*
 * On a throttled tap, calls stopRecord on the DialoguesEvaluateActivity. It first calls
 * createPlayer on ActivityStackManager's current activity when isTrumpet() and isNeedBell both
 * hold.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class StopRecordClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: DialoguesEvaluateActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
            val curTimeMs = System.currentTimeMillis()

            //快速点击
            if (curTimeMs - lastClickTimeMs.element > interval) {
                //点击播放提示语
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }

                // The stamp is written after stopRecord returns, so an exception from it leaves
                // the old stamp in place.
                activity.stopRecord()

                lastClickTimeMs.element = curTimeMs
            }
    }
}
