/*
 * Throttled click handler that opens the birthday dialog through MeActivity.enterBirthDayDialog,
 * ignoring clicks that arrive within interval ms of the last accepted one.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

import kotlin.jvm.internal.Ref

class BirthDayDialogClickListener(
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
            activity.enterBirthDayDialog()
            // The timestamp moves only after the dialog call returns, so ignored clicks never
            // extend the quiet window.
            lastClickTimeMs.element = currentTimeMs
        }
    }
}
