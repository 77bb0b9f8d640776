/*
 * Login result for MeState: INIT until a SUCCESS carries a LoginBean.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.bean.LoginBean

sealed class MeLoginState {
    //初始化结果
    object INIT : MeLoginState()

    //请求成功
    data  class  SUCCESS(val models :LoginBean) : MeLoginState()

}
