/*
 * Two cases: INIT carries nothing, and SUCCESS carries one LearningProcessBean, so `when` over it
 * is exhaustive.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.LearningProcessBean

sealed class CollectionUIState {
    object INIT : CollectionUIState()
    data class SUCCESS(val models: LearningProcessBean) : CollectionUIState()
}
