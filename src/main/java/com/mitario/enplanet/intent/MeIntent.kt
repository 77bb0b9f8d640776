/*
 * Sealed set of profile actions sent as IUiIntent; the singleton objects carry no data, while the
 * data classes carry each request's arguments.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class MeIntent : IUiIntent {
    //登录
    object Login : MeIntent()
    /**
     * Stateless, so every Logout is the same singleton instance.
     */
    object Logout : MeIntent()
    //获取二维码
    data class GetQrCode(val wxApps:String) : MeIntent()
    //订阅信息
    data class SubscribeInfo(val userCode:String) : MeIntent()
    // 修改用户信息
    data class UpdateUserInfo(val nickname: String, val headPortrait:String, val birthday:String) : MeIntent()
    object Power : MeIntent()
}
