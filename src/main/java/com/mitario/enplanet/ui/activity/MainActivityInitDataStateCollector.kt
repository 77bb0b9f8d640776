/*
 * Reacts to login UI states; only Success does any work, and every other state is ignored.
 */
package com.mitario.enplanet.ui.activity

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.authsdk.config.AuthConfig
import com.mitario.enplanet.state.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

class MainActivityInitDataStateCollector(private val activity: MainActivity) : FlowCollector<LoginUiState> {
    override suspend fun emit(value: LoginUiState) {
        when (value) {
            is LoginUiState.INIT -> {
            }
            is LoginUiState.Success -> {
                // The token goes to local storage and the auth SDK, and the login type is saved,
                // before the power request.
                SPStaticUtils.put("token", value.models.token)
                AuthConfig.getInstance().setToken(activity, value.models.token)
                SPStaticUtils.put("loginType", value.models.userInfo.loginType)
                val repository = activity.repository
                // collect suspends until the power flow completes, so pollingUserConfig and
                // getInfoByUser run only after it ends.
                repository.power().collect(MainActivityInitDataPowerCollector(activity)) //权限信息
                activity.pollingUserConfig()
                activity.getInfoByUser()
            }
            else -> {
            }
        }
    }
}
