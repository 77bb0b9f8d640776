/*
 * Holds an ask-and-reply evaluation pair as plain strings, with audio URLs, scores, head values
 * and mutable per-side playback flags.
 */
package com.mitario.enplanet.model.bean

data class EvaluateRecordReportBean(
    var id: String,
    var themeId: String,
    var askContent: String,
    var replyContent: String,
    var leftHead: Int,
    var rightHead: Int,
    var askAudioUrl: String,
    var replyAudioUrl: String,
    var askScore: Int,
    var replyScore: Int,
    var isLeftPlay: Boolean = false,
    var isRightPlay: Boolean = false,
)
