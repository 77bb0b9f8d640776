/*
 * Turns each MeIntent from the screen into one repository request and folds the result into a
 * single MeState that holds one sub-state per request kind. handleIntent chooses the request by
 * intent type and hands requestDataWithFlow a loader lambda and a success handler that replaces
 * only its own field through copy. Power, Logout and UpdateUserInfo also pass an empty-data
 * handler that stores SUCCESS_EMPTY with a fresh EmptyBean. Every error callback here is empty, so
 * a failed request leaves the state as it was.
 */
package com.mitario.enplanet.viewmodel

import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.intent.MeIntent
import com.mitario.enplanet.model.bean.EmptyBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.LogoutState
import com.mitario.enplanet.state.MeLoginState
import com.mitario.enplanet.state.MeState
import com.mitario.enplanet.state.PowerState
import com.mitario.enplanet.state.QrCodeState
import com.mitario.enplanet.state.SubscribeInfoState
import com.mitario.enplanet.state.UpdateUserInfoState

class MeViewModel(private val repo: Repository) : BaseViewModel<MeState, MeIntent>() {

    /**
     * Every sub-state starts at INIT, in the order of MeState's constructor parameters, before any
     * intent is handled.
     */
    override fun initUiState(): MeState {
        return MeState(
            QrCodeState.INIT, SubscribeInfoState.INIT, MeLoginState.INIT,
            PowerState.INIT, LogoutState.INIT, UpdateUserInfoState.INIT
        )
    }

    /**
     * Only MeIntent subtypes are matched; any other IUiIntent falls through the when and does
     * nothing.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            // The empty-data callback keeps its default for these three requests
            is MeIntent.GetQrCode -> requestDataWithFlow(
                true,
                {
                    // Only the intent's wxApps value is sent; the data returned is wrapped in
                    // QrCodeState.SUCCESS unchanged.
                    repo.requestGetQrCode(intent.wxApps)
                },
                { data ->
                    sendUiState { it.copy(qrCodeState = QrCodeState.SUCCESS(data)) }
                }) { code, msg -> }
            is MeIntent.SubscribeInfo -> requestDataWithFlow(
                true,
                {
                    repo.requestSubscribeInfo(intent.userCode)
                },
                { data ->
                    sendUiState { it.copy(subscribeInfoState = SubscribeInfoState.SUCCESS(data)) }
                }) { code, msg -> }
            is MeIntent.Login -> requestDataWithFlow(
                true,
                {
                    // The login body comes from LoginConfig rather than from the intent, so no
                    // intent field is read for this request.
                    repo.requestLogin(LoginConfig.getRequestBody())
                },
                { data ->
                    sendUiState { it.copy(meLoginState = MeLoginState.SUCCESS(data)) }
                }) { code, msg -> }
            is MeIntent.Power -> requestDataWithFlow(
                true,
                {
                    repo.requestPower()
                },
                { data ->
                    sendUiState { it.copy(powerState = PowerState.SUCCESS(data)) }
                },
                {
                    // An empty response is still reported as success, so the screen can tell it
                    // apart from a request that is still at INIT.
                    sendUiState { it.copy(powerState = PowerState.SUCCESS_EMPTY(EmptyBean())) }
                },
                { code, msg -> })
            is MeIntent.Logout -> requestDataWithFlow(
                true,
                {
                    repo.requestLogout()
                },
                { data ->
                    sendUiState { it.copy(logoutState = LogoutState.SUCCESS(data)) }
                },
                {
                    sendUiState { it.copy(logoutState = LogoutState.SUCCESS_EMPTY(EmptyBean())) }
                },
                { code, msg -> })
            is MeIntent.UpdateUserInfo -> requestDataWithFlow(
                true,
                {
                    // nickname, headPortrait and birthday are combined into one request body by
                    // LoginConfig before the call.
                    repo.requestUpdateUserInfo(
                        LoginConfig.getUpdateUserInfoBody(
                            intent.nickname,
                            intent.headPortrait,
                            intent.birthday
                        )
                    )
                },
                { data ->
                    sendUiState { it.copy(updateUserInfoState = UpdateUserInfoState.SUCCESS(data)) }
                },
                {
                    sendUiState { it.copy(updateUserInfoState = UpdateUserInfoState.SUCCESS_EMPTY(EmptyBean())) }
                },
                { code, msg -> })
        }
    }


}
