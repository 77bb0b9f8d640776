/*
 * Three outcomes: INIT before any result, SUCCESS with a PowerBean, or SUCCESS_EMPTY carrying an
 * EmptyBean instead.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.EmptyBean
import com.mitario.enplanet.model.bean.PowerBean

sealed class PowerState {
    object INIT : PowerState()
    data class SUCCESS(val models: PowerBean) : PowerState()
    data class SUCCESS_EMPTY(val emptyModel: EmptyBean) : PowerState()
}
