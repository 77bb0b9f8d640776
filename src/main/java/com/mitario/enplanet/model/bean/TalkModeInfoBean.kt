/*
 * Holds one talk mode's fields; name and modelScoreList are var and can be reassigned after
 * construction.
 */
package com.mitario.enplanet.model.bean

data class TalkModeInfoBean(
    val id: String,
    val themeId: String, // 关联字段
    val talkType: Int,
    val talkTypeStr: String,
    var name: String,
    val talkDesc: String,
    var modelScoreList: List<ScoreListBean>
)
