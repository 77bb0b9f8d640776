/*
 * Click listener that throttles taps. An accepted tap may play a click sound and, when
 * isVip(activity, 3) holds, opens the device list screen.
 */
package com.mitario.enplanet.ui.activity

import android.content.Intent
import android.view.View

import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.ktx.isVip
import com.mitario.lib_dian.ui.DeviceListActivity

import kotlin.jvm.internal.Ref

internal class VideoListOnSingleClickListener(private val lastClickTimeMs: Ref.LongRef, private val interval: Int, private val isNeedBell: Boolean, private val activity: VideoListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        // A tap counts only when more than interval ms have passed since the last accepted one;
        // with interval 500, taps at 1000 and 1400 leave only the first. The timestamp lives in a
        // Ref held by the caller.
        if (now - lastClickTimeMs.element > interval) {

            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.getCurrentActivity()?.let { createPlayer(it) }
            }

            if (isVip(activity, 3)) {
                activity.startActivity(Intent(activity, DeviceListActivity::class.java))
            }

            // Updated even when the isVip check fails, so a refused tap still starts a new
            // throttle window.
            lastClickTimeMs.element = now
        }
    }
}
