/*
 * Sealed intents for a topic list: fetch several pages, fetch by element value, or fetch video and
 * play info.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class SpecialTopicListIntent : IUiIntent {
    /**
     * Equality compares this array by reference.
     */
    data class GetHomePages(val pageIds: Array<String>) : SpecialTopicListIntent()
    data class GetById(val elementValue: String) : SpecialTopicListIntent()
    data class GetListVideoInfoAndPlayInfo(val curriculumId:String, val videoId:String, val audioId:String) : SpecialTopicListIntent()
}
