/*
 * Sealed IUiIntent cases, each a data class holding only the string ids its request needs.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class EnChildSongIntent : IUiIntent {
    data class GetById(val elementValue: String) :
        EnChildSongIntent()

    data class GetHomePage(val pageId: String) :
        EnChildSongIntent()

    data class GetHomePages(val pageIds: Array<String>) :
        EnChildSongIntent()

    /**
     * Holds curriculum, video and audio ids together, so one intent supplies all three.
     */
    data class GetListVideoInfoAndPlayInfo(
        val curriculumId: String,
        val videoId: String,
        val audioId: String
    ) : EnChildSongIntent()

}
