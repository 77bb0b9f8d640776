/*
 * Throttled click handler that opens the nickname dialog through
 * MeActivity.enterUpdateNickNameDialog when more than interval ms have passed since the last
 * accepted click.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

import kotlin.jvm.internal.Ref

class NickNameDialogClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMs = System.currentTimeMillis()
        // A difference exactly equal to interval is rejected: with interval 1000, clicks 1000 ms
        // apart are dropped.
        if (currentTimeMs - lastClickTimeMs.element > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            activity.enterUpdateNickNameDialog()
            lastClickTimeMs.element = currentTimeMs
        }
    }
}
