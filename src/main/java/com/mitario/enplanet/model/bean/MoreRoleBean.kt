/*
 * Role record in which only select and modelScoreList can be reassigned; select defaults to false
 * and modelScoreList to null.
 */
package com.mitario.enplanet.model.bean

data class MoreRoleBean(
    val icon: Int,
    val bg: Int,
    val title: String,
    val roleName: String,
    var modelScoreList: List<ScoreListBean>? = null,
    val id: String,
    val themeId: String,
    var select: Boolean = false,
    val roleIndex: Int
)
