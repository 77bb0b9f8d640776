package com.mitario.enplanet.model.bean

/**
 * 歌词详情数据
 */
data class LyricBean(
        var enDescription :String? = null,
        var videoDescription :String? = null,
        var playInfoVo : PlayInfoVoEntity,
        var id :String? = null,
        var videoName :String? = null,
        var horizontalPicture :String?=null,
        var lyricUrl :String? = null,
        var cnSubtitleUrl: String? = null,
        var enSubtitleUrl: String? = null,

        var isEpisodes: Boolean = false,
        var downloadStatus: Int = 0,
        var localVideoPath: String? = null,
        var percent: Int = 0,

        var isEval: Boolean = false,
        var expandField1: String = "1",

)
