/*
 * Sealed intents that request either several home pages by id or a single page.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class PhonicsIntent : IUiIntent {
    /**
     * Data-class equality compares this array by reference, not by contents.
     */
    data class GetHomePages(val pageIds: Array<String>) : PhonicsIntent()
    data class GetHomePage(val pageId: String) : PhonicsIntent()
}
