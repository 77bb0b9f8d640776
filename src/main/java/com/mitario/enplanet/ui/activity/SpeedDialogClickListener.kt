/*
 * Opens a PlayerSpeedDialog on an accepted click, passing the activity's current playerSpeed and a
 * VideoListPlayerSpeedListener bound to this activity. A new dialog is built on each accepted
 * click, so a second tap within clickInterval ms opens no extra copy.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.ui.dialog.PlayerSpeedDialog
import kotlin.jvm.internal.Ref.LongRef

class SpeedDialogClickListener internal constructor(
    private val lastClickTimeMs: LongRef,
    private val clickInterval: Int,
    private val isNeedBell: Boolean,
    private val activity: VideoListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickMs = System.currentTimeMillis()
        if (currentClickMs - lastClickTimeMs.element > clickInterval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.let { it.createPlayer() }
            }
            // The current playerSpeed preselects the list, and VideoListPlayerSpeedListener handles the
            // choice.
            PlayerSpeedDialog(activity).addRecyclerView(
                activity.playerSpeed,
                VideoListPlayerSpeedListener(activity)
            ).show()
            // The time is updated after show() returns, so an exception while building the dialog
            // leaves the previous time in place.
            lastClickTimeMs.element = currentClickMs
        }
    }
}
