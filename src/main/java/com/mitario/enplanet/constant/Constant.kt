/*
 * Holds process-wide state; @Volatile makes membership writes visible across threads.
 */
package com.mitario.enplanet.constant

object Constant {

    /**
     * 当前用户是否为会员：登录后按权益查询结果设置，退出登录时清除
     */
    @Volatile
    var isVip = false

    /**
     * 获取播放地址时带上的播放配置（JSON），空对象即默认配置
     */
    fun getPlayConfig(): String = "{}"
}
