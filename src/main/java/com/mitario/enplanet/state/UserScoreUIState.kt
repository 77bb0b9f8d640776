/*
 * User-score UI state: INIT carries no data, while SUCCESS carries the loaded UserScoreBean.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.UserScoreBean

sealed class UserScoreUIState {
    object INIT : UserScoreUIState()
    data class SUCCESS(val models: UserScoreBean) : UserScoreUIState()
}
