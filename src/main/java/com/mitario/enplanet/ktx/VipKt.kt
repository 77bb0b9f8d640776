/*
 * Decides whether the user may open content or keep studying, starting the needed page before
 * returning. The Int check passes free items and otherwise sends logged-out users to login and
 * non-VIP users to purchase. The String check refuses only one code. The learning-limit check
 * compares use against a stored minute limit and may open the limit screen.
 */
@file:JvmName("VipKt")

package com.mitario.enplanet.ktx

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.ui.activity.BuyVipActivity
import com.mitario.enplanet.ui.activity.LearningLimitActivity
import com.mitario.enplanet.ui.activity.LoginActivity

/**
 * 判断是否为VIP
 */
fun Context.isVip(chargingType: Int): Boolean {
    // Only 2 skips the login and VIP checks; every other value goes through them.
    return when (chargingType) {
        //免费
        2 -> true
        else -> {
            if (LoginConfig.isLogin()) {
                if (Constant.isVip) true
                else {
                    BuyVipActivity.startAct(this)
                    false
                }
            } else {
                LoginActivity.startPage(this)
                false
            }
        }
    }
}

fun Context.isVip(id: String): Boolean {
    // Only the exact id -401 opens purchase and returns false; any other id passes.
    return when (id) {
        "-401" -> {
            startActivity(Intent(this, BuyVipActivity::class.java))
            false
        }
        else -> true
    }
}

fun Context.isLearningLimit(
    useTime: Int,
    useTimeEnum: UseTimeEnum,
    timeControlSp: String,
    isWeb: Boolean = false
): Boolean {
    // The stored value is multiplied by 60. A missing key reads 0, which leaves the range below
    // empty, so no limit applies.
    val time = SPStaticUtils.getInt(timeControlSp, 0) * 60
    // True when the limit is positive and at most useTime. A stored 30 gives 1800, so useTime 1800
    // or more returns true.
    return when (time) {
        in 1..useTime -> {
            if (!isWeb) {
                // The top-activity check keeps repeated calls from stacking limit screens. Web
                // callers get only the true result.
                if (!ActivityStackManager.isCurrentActivity(LearningLimitActivity::class.java)) {
                    LearningLimitActivity.startAct(this, useTimeEnum)
                }
            }
            true
        }
        else -> false
    }
}

/**
 * 函数形式：isVip(context, chargingType)
 */
@JvmName("isVipOf")
fun isVip(context: Context, chargingType: Int): Boolean = context.isVip(chargingType)

/**
 * 函数形式：isLearningLimit(context, ...)
 */
@JvmName("isLearningLimitOf")
fun isLearningLimit(
    context: Context,
    useTime: Int,
    useTimeEnum: UseTimeEnum,
    timeControlSp: String,
    isWeb: Boolean = false
): Boolean = context.isLearningLimit(useTime, useTimeEnum, timeControlSp, isWeb)
