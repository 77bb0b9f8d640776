/*
 * On a throttled tap, starts the RECORD_AUDIO permission request when the activity lacks
 * hasAudioPermission, or calls its bottomPc when it has it.
 */
package com.mitario.enplanet.ui.activity

import android.Manifest
import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class PermissionClickListener(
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
                // Without permission the launcher is started and permissionView's content is shown
                // in the same tap, and bottomPc is not called on this path.
                if (!activity.hasAudioPermission) {
                    // 没有权限，申请权限
                    activity.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    activity.mBinding.permissionView.llContent.visibility = View.VISIBLE
                } else {
                    // 有权限
                    activity.bottomPc()
                }

                // The stamp is written in both branches.
                lastClickTimeMs.element = curTimeMs
            }
    }
}
