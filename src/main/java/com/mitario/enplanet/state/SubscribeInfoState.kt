/*
 * INIT carries no data; SUCCESS wraps the SubscribeInfoBean once it arrives.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.SubscribeInfoBean

sealed class SubscribeInfoState {
    object INIT : SubscribeInfoState()
    data class SUCCESS(val models: SubscribeInfoBean) : SubscribeInfoState()
}
