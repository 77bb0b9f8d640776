/*
 * Throttled click handler that calls MeActivity.logout, ignoring clicks that come within interval
 * ms of the last accepted one.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

import kotlin.jvm.internal.Ref

class LogoutClickListener(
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
            activity.logout()
            // The timestamp is recorded after logout() returns; if logout() throws, the old
            // timestamp stays and the next click is not throttled.
            lastClickTimeMs.element = currentTimeMs
        }
    }
}
