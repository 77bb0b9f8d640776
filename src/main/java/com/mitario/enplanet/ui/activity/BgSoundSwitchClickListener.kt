/*
 * Throttles clicks on the background-sound switch: a click more than interval ms after the last
 * accepted one may call createPlayer, then runs MeActivity.setBgSoundSwitch.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

import kotlin.jvm.internal.Ref

class BgSoundSwitchClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMs = System.currentTimeMillis()
        // The comparison is strict: with interval 500 and the last accepted click at 1000, a click
        // at 1500 is ignored and one at 1501 runs.
        if (currentTimeMs - lastClickTimeMs.element > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            activity.setBgSoundSwitch()
            lastClickTimeMs.element = currentTimeMs
        }
    }
}
