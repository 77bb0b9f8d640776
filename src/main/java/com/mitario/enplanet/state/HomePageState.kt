/*
 * INIT carries nothing, and SUCCESS carries one PageBean rather than a list.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.PageBean

sealed class HomePageState {
    object INIT : HomePageState()
    data class SUCCESS(val models: PageBean) : HomePageState()
}
