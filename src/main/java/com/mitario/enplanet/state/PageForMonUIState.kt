/*
 * A page load is either INIT or SUCCESS carrying its PageBean.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.PageBean

sealed class PageForMonUIState {
    object INIT : PageForMonUIState()
    data class SUCCESS(val models: PageBean) : PageForMonUIState()
}
