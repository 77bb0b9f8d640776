/*
 * INIT carries nothing, SUCCESS a UserInfo, SUCCESS_EMPTY an EmptyBean; an exhaustive when must
 * cover all three.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.bean.UserInfo
import com.mitario.enplanet.model.bean.EmptyBean

sealed class UpdateUserInfoState {
    object INIT : UpdateUserInfoState()
    data class SUCCESS(val models: UserInfo) : UpdateUserInfoState()
    data class SUCCESS_EMPTY(val emptyModel: EmptyBean) : UpdateUserInfoState()
}
