/*
 * Card data is either INIT with no payload or SUCCESS carrying a PictureBookInfoBean.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.PictureBookInfoBean

sealed class CardUIState {
    object INIT : CardUIState()
    data class SUCCESS(val models: PictureBookInfoBean) : CardUIState()
}
