/*
 * Sealed intents for video playback; each one is keyed by a curriculum id plus either a tag id or
 * a video id.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class VideoPlayIntent : IUiIntent {
    // 获取课程绑定的资源Id
    data class GetResourceInfoId(val curriculumId: String, val tagId: String) : VideoPlayIntent()
    // 获取视频详情
    data class GetVideoInfoAndPlayInfo(val curriculumId: String, val videoId:String) : VideoPlayIntent()
}
