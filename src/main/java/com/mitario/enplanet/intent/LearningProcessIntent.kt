/*
 * Sealed IUiIntent cases, each holding just one collection id string.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class LearningProcessIntent : IUiIntent {
    data class GetListBindingCurriculum(val collectionId: String) :
        LearningProcessIntent()

    /**
     * Same field as GetListBindingCurriculum but a separate type, so handlers can tell them apart.
     */
    data class GetUserScore(
        val collectionId: String
    ) : LearningProcessIntent()

}
