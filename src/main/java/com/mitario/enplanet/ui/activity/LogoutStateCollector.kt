/*
 * Reacts to logout states from the Me screen: only SUCCESS_EMPTY acts, switching to the logged-out
 * layout, clearing login through LoginConfig, broadcasting the logout, refreshing user info and
 * sending MeIntent.Login.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.hjq.toast.Toaster
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.intent.MeIntent
import com.mitario.enplanet.state.LogoutState

import kotlinx.coroutines.flow.FlowCollector

class LogoutStateCollector(private val activity: MeActivity) : FlowCollector<LogoutState> {
    override suspend fun emit(value: LogoutState) {
        // INIT and SUCCESS are received but change nothing.
        when (value) {
            is LogoutState.INIT -> {
            }

            is LogoutState.SUCCESS -> {
            }

            is LogoutState.SUCCESS_EMPTY -> {
                Toaster.show("退出登录成功")
                // Shows the login row and removes the user-info row from the layout.
                activity.binding.includeMeView.rlLogin.visibility = View.VISIBLE
                activity.binding.includeMeView.rlUserInfo.visibility = View.GONE
                LoginConfig.loginOut()
                Event.notifyLogout()
                activity.updateUserInfo()
                activity.mViewModel.sendUiIntent(MeIntent.Login)
            }
        }
    }
}
