/*
 * INIT marks no result yet; SUCCESS wraps the returned PageBean.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.PageBean

sealed class PageForWeekUIState {
    object INIT : PageForWeekUIState()
    data class SUCCESS(val models: PageBean) : PageForWeekUIState()
}
