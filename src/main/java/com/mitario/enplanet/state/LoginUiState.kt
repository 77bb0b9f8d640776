package com.mitario.enplanet.state

import com.mitario.baselib.bean.LoginBean

/**
 * INIT is one shared instance; Success compares by its LoginBean.
 */
sealed class LoginUiState {
    //初始化结果
    object INIT : LoginUiState()

    //请求成功
    data  class  Success(val models :LoginBean) : LoginUiState()

}
