/*
 * Throttled click handler that calls MeActivity.saveUserInfo, so rapid taps within interval ms of
 * the last accepted one produce a single save.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

import kotlin.jvm.internal.Ref

class SaveUserInfoClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMs = System.currentTimeMillis()
        if (currentTimeMs - lastClickTimeMs.element > interval) {
            // The createPlayer call happens before saveUserInfo, and only when both isTrumpet()
            // and isNeedBell hold.
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            activity.saveUserInfo()
            lastClickTimeMs.element = currentTimeMs
        }
    }
}
