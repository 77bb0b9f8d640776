/*
 * Debounced click handler that may play a sound, then starts AiSituationalListActivity when logged
 * in, or calls LoginActivity.startPage otherwise. The last accepted click time is kept in a
 * passed-in Ref.LongRef, so it persists between clicks.
 */
package com.mitario.enplanet.ui.activity

import android.content.Intent
import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.config.LoginConfig
import kotlin.jvm.internal.Ref

class AiSituationalClickListener(private val lastClickTimeMs: Ref.LongRef,
                                 private val interval: Int,
                                 private val isNeedBell: Boolean,
                                 private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 判断两次点击间隔是否大于指定的间隔时间，防止重复触发点击事件
        if (currentTimeMillis - lastClickTimeMs.element > interval) {
            if (isTrumpet() && isNeedBell) {
                // 获取当前Activity，用于播放声音
                val currentActivity = ActivityStackManager.getCurrentActivity()
                if (currentActivity != null) {
                    currentActivity.createPlayer()
                }
            }
            // 分发点击事件
            if (LoginConfig.isLogin()) {
                activity.startActivity(Intent(activity, AiSituationalListActivity::class.java))
            } else {
                LoginActivity.startPage(activity)
            }
            // 更新上次点击时间
            lastClickTimeMs.element = currentTimeMillis
        }
    }
}
