/*
 * Sealed IUiIntent cases: GetMenu is a field-free singleton, and the other two carry a page id.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class LevelIntent : IUiIntent {
    object GetMenu : LevelIntent()
    data class GetPageForMon(val pageId: String) : LevelIntent()
    data class GetPageForWeek(val pageId: String) : LevelIntent()

}
