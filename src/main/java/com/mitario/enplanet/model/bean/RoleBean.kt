/*
 * Holds one two-sided dialogue setup: left and right titles, heads and role names, plus an
 * optional, replaceable score list.
 */
package com.mitario.enplanet.model.bean

data class RoleBean(
    val id: String,
    val themeId: String,
    var modelScoreList: List<ScoreListBean>? = null,
    val leftTitle: String,
    val rightTitle: String,
    val leftHead: Int,
    val rightHead: Int,
    val talkType: Int,
    val leftRoleName: String,
    val rightRoleName: String
)
