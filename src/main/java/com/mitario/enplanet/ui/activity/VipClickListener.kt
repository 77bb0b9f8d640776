/*
 * On a click, opens the VIP purchase page for logged-in users and the login page otherwise. A
 * sound plays first when isTrumpet() and isNeedBell hold, and clicks arriving too soon are
 * ignored.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.config.LoginConfig
import kotlin.jvm.internal.Ref

class VipClickListener(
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
            // The login check runs on every accepted click, and either branch resets the timer.
            if (LoginConfig.isLogin()) {
                BuyVipActivity.startAct(activity)
            } else {
                LoginActivity.startPage(activity)
            }
            lastClickTimeMs.element = now
        }
    }
}
