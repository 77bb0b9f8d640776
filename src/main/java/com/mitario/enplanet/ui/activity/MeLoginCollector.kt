/*
 * Handles login results for MeActivity. On SUCCESS it saves the token to shared preferences and
 * AuthConfig, then branches on loginType. A positive loginType shows a toast, requests Power,
 * caches the profile fields and refreshes the screen. Otherwise it requests a QR code. INIT and
 * any other state do nothing.
 */
package com.mitario.enplanet.ui.activity

import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.toast.Toaster
import com.mitario.authsdk.config.AuthConfig
import com.mitario.enplanet.intent.MeIntent
import com.mitario.enplanet.state.MeLoginState
import kotlinx.coroutines.flow.FlowCollector

internal class MeLoginCollector(private val activity: MeActivity) : FlowCollector<MeLoginState> {
    override suspend fun emit(value: MeLoginState) {
        when (value) {
            is MeLoginState.INIT -> {}
            is MeLoginState.SUCCESS -> {
                // The token is stored before the branch, so it is saved whichever branch runs.
                SPStaticUtils.put(
                    "token",
                    value.models.token
                )
                AuthConfig.getInstance().setToken(activity, value.models.token)
                if (value.models.userInfo.loginType > 0) {
                    Toaster.show("登录成功")
                    activity.mViewModel.sendUiIntent(MeIntent.Power)
                    SPStaticUtils.put(
                        "head_url",
                        value.models.userInfo.headPortrait
                    )
                    SPStaticUtils.put(
                        "nickName",
                        value.models.userInfo.nickname
                    )
                    SPStaticUtils.put(
                        "birthDay",
                        value.models.userInfo.birthday
                    )
                    activity.updateUserInfo()
                } else {
                    // A loginType of zero or below, e.g. 0, ends up here. The GetQrCode result is
                    // handled by QrCodeCollector.
                    activity.mViewModel.sendUiIntent(MeIntent.GetQrCode("ZYYWK_PUB"))
                }
            }

            else -> {
            }
        }
    }

}
