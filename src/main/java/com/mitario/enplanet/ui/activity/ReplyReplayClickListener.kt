/*
 * Replays the reply audio of a DialoguesEvaluateActivity on tap. A tap counts only if more than
 * interval ms have passed since the stamp in lastClickTimeMs. It then swaps mExoPlayer for one
 * built from curReplyAudioUrl().
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.releasePlayer
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class ReplyReplayClickListener(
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
                // Ask and reply replays write the same mExoPlayer field, so each replay releases
                // whichever of the two played last.
                activity.mExoPlayer?.releasePlayer()
                activity.mExoPlayer = activity.createPlayer(activity.curReplyAudioUrl())
                lastClickTimeMs.element = curTimeMs
            }
    }
}
