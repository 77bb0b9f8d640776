/*
 * Throttled click handler that opens MeActivity's nickname-and-head selection dialog through
 * enterUpdateSelectNickNameHeadDialog, dropping repeat clicks within interval ms.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

import kotlin.jvm.internal.Ref

class HeadDialogClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMs = System.currentTimeMillis()
        if (currentTimeMs - lastClickTimeMs.element > interval) {
            // This runs only when isTrumpet() returns true and isNeedBell is set; a null
            // currentActivity skips the call, but the dialog still opens.
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            activity.enterUpdateSelectNickNameHeadDialog()
            lastClickTimeMs.element = currentTimeMs
        }
    }
}
