/*
 * SUCCESS holds a list of ResourceInfoBean, which may be empty; INIT precedes it.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.ResourceInfoBean

sealed class ResourceInfoUIState {
    object INIT : ResourceInfoUIState()
    data class SUCCESS(val models: List<ResourceInfoBean>) : ResourceInfoUIState()
}
