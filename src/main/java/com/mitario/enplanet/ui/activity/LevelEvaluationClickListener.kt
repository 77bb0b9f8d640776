/*
 * On a click, opens level evaluation for logged-in users and the login page otherwise. A sound
 * plays first when isTrumpet() and isNeedBell hold, and clicks arriving too soon are ignored.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.config.LoginConfig
import kotlin.jvm.internal.Ref

/**
 * 等级评测点击监听器
 */
class LevelEvaluationClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTimeMs.element
        if (delta > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            // Both branches count as an accepted click, so the timer is reset even when the user
            // is sent to log in.
            if (LoginConfig.isLogin()) {
                LevelEvaluationActivity.startPage(activity)
            } else {
                LoginActivity.startPage(activity)
            }
            lastClickTimeMs.element = now
        }
    }
}
