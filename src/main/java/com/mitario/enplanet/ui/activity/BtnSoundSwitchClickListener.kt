/*
 * Throttled click handler for the button-sound switch that calls MeActivity.setBtnSoundSwitch when
 * more than interval ms have passed since the last accepted click.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

import kotlin.jvm.internal.Ref

class BtnSoundSwitchClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMs = System.currentTimeMillis()
        if (currentTimeMs - lastClickTimeMs.element > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            activity.setBtnSoundSwitch()
            lastClickTimeMs.element = currentTimeMs
        }
    }
}
