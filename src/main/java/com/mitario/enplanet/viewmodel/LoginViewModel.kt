/*
 * Sends the login request when a LoginIntent.Login arrives and publishes the result as a new
 * LoginState, and separately reports whether a bookmark is saved. handleIntent hands the
 * repository call to the base class's requestDataWithFlow, and its success callback copies the
 * current state with LoginUiState.Success; any other intent is ignored.
 */
package com.mitario.enplanet.viewmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.baselib.bean.LoginBean
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.intent.LoginIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.LoginState
import com.mitario.enplanet.state.LoginUiState

class LoginViewModel(
    private val loginRepo : Repository
) : BaseViewModel<LoginState , LoginIntent>() {
    /**
     * The state starts at LoginUiState.INIT, so the page has a value before any login finishes.
     */
    override fun initUiState(): LoginState {
        return LoginState(LoginUiState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when( intent ) {
            is LoginIntent.Login -> {
                requestDataWithFlow<LoginBean>(
                    showLoading = false,
                    request = {
                        loginRepo.requestLogin(LoginConfig.getRequestBody())
                    },
                    successCallback = { loginBean ->
                        sendUiState {
                            // copy replaces the first constructor field of the current state and
                            // keeps any other fields.
                            it.copy(LoginUiState.Success(loginBean))
                        }
                    },
                    failCallback = { errorCode, msg ->
                        //这里可以处理错误
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * 检查书签：没有保存的学习进度时回调 true（直接进入所选入口），
     * 有书签时回调 false（由页面提示是否进入上次的学习进度）。书签由 Bookmark 保存。
     */
    fun checkBookmark(callback: (Boolean) -> Unit) {
        // isNullOrEmpty makes a missing key and an empty stored string both count as no bookmark,
        // so either case passes true.
        callback(SPStaticUtils.getString("bookmarkCollectionId").isNullOrEmpty())
    }
}
