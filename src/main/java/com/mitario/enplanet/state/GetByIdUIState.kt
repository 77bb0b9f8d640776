/*
 * Four outcomes: INIT, EMPTY and ERROR are payload-free singletons, and only SUCCESS carries a
 * GetByIdBean.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.GetByIdBean

sealed class GetByIdUIState {
    object INIT : GetByIdUIState()
    data class SUCCESS(val models: GetByIdBean) : GetByIdUIState()
    object EMPTY : GetByIdUIState()
    object ERROR : GetByIdUIState()
}
