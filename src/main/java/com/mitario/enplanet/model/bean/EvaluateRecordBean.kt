/*
 * Holds one ask-and-reply evaluation pair with its styled text, audio URLs, scores and per-side
 * playback flags.
 */
package com.mitario.enplanet.model.bean

import android.text.SpannableStringBuilder

/**
 * Every field is mutable, and copy() shares the same SpannableStringBuilder instances rather than
 * duplicating the text.
 */
data class EvaluateRecordBean(
    var id: String,
    var themeId: String,
    var askContent: SpannableStringBuilder? = null,
    var replyContent: SpannableStringBuilder? = null,
    var leftHead: Int,
    var rightHead: Int,
    var askAudioUrl: String,
    var replyAudioUrl: String,
    var askScore: Int,
    var replyScore: Int,
    var isLeftPlay: Boolean = false,
    var isRightPlay: Boolean = false,
)
