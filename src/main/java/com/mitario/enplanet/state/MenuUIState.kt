/*
 * Menu request state: INIT until a SUCCESS carries the PageMenuBean.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.PageMenuBean

sealed class MenuUIState {
    //初始化结果
   object INIT : MenuUIState()

    //请求成功
    data  class  SUCCESS(val models :PageMenuBean) : MenuUIState()

}
