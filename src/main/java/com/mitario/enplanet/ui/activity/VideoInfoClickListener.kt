/*
 * Shows a VideoInfoDialog filled with the activity's curriculumDesc and closed through
 * VideoListDismissDialog. It runs after the clickInterval check and the optional createPlayer
 * call.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.ui.dialog.VideoInfoDialog
import kotlin.jvm.internal.Ref.LongRef

class VideoInfoClickListener internal constructor(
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
            // A new dialog is built on each accepted click; a click within clickInterval ms of the
            // last accepted one cannot stack a second copy.
            VideoInfoDialog(activity).addIntro(activity.curriculumDesc).addClose(VideoListDismissDialog)
                .show()
            lastClickTimeMs.element = currentClickMs
        }
    }
}
