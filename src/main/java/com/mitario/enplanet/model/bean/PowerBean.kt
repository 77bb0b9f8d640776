/*
 * Holds one user permission record and decides from it whether the Pz channel content is shown.
 * notifyShowChannelPzIfNeeded checks three things in order: a locally stored unlock flag, then the
 * login state, then provisionType together with the build channel. The branch that decides writes
 * Event.showChannelPzVisible and can post the same value to Event.showChannelPzEvent for
 * observers.
 */
package com.mitario.enplanet.model.bean

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.event.Event
import kotlin.random.Random

/**
 * 用户权限
 */
data class PowerBean(
    val id: String, //权限id
    val orderId: String, //订单id
    val userId: String, //用户id
    val productId: String, //产品id
    val curriculumId: Any, //课程id
    val startTime: String, //开始时间
    val endTime: String, //结束时间
    val status: Int, //状态
    val createTime: String, //创建时间
    val provisionType: Int //权限类型
) {
    override fun hashCode(): Int {
        return Random.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    /**
     * 根据解锁状态、登录状态和渠道，更新渠道内容的显示状态并发送通知
     */
    fun notifyShowChannelPzIfNeeded() {
        // 已解锁则直接显示
        val isPzChannelShow = SPStaticUtils.getBoolean("channel_pz_unlocked", false)
        // The stored unlock flag takes priority over login and permission type, so an unlocked
        // device shows the content even when logged out.
        if (isPzChannelShow) {
            Event.showChannelPzVisible = true
            Event.showChannelPzEvent.postValue(true)
            return
        }
        // 未登录
        if (!LoginConfig.isLogin()) {
            Event.showChannelPzVisible = false
            // Visibility is cleared on every channel when logged out, but only Huawei and Xiaomi
            // builds post the event.
            if (ProjectConfig.isChannelHuawei() || ProjectConfig.isChannelXiaomi()) {
                Event.showChannelPzEvent.postValue(false)
            }
            return
        }
        // 已登录，华为/小米渠道且权限类型为3时显示
        if (provisionType == 3) {
            if (ProjectConfig.isChannelHuawei()) {
                Event.showChannelPzVisible = true
                Event.showChannelPzEvent.postValue(true)
                return
            } else if (ProjectConfig.isChannelXiaomi()) {
                Event.showChannelPzVisible = true
                Event.showChannelPzEvent.postValue(true)
                return
            }
        }
        // 已登录但不满足显示条件
        if (ProjectConfig.isChannelHuawei() || ProjectConfig.isChannelXiaomi()) {
            Event.showChannelPzVisible = false
            Event.showChannelPzEvent.postValue(false)
            return
        }
    }
}
