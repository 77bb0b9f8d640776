/*
 * Tracks the logout request, moving from INIT to one of two success results.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.EmptyBean
import com.mitario.enplanet.model.bean.LogoutBean

sealed class LogoutState {
    //初始化结果
    object INIT : LogoutState()

    //请求成功
    data  class  SUCCESS(val models : LogoutBean) : LogoutState()

    /**
     * This success variant carries an EmptyBean in place of a LogoutBean.
     */
    data  class  SUCCESS_EMPTY(val emptyModel : EmptyBean) : LogoutState()

}
