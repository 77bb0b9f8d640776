/*
 * Sealed IUiIntent family whose only case carries a curriculum id string.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class CardIntent : IUiIntent {
    data class GetPictureBookInfo(val curriculumId: String) : CardIntent()

}
