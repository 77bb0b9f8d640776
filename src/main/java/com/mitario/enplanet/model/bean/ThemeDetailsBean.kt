/*
 * Holds one theme's display fields with its nested TalkModeInfoBean list in modelEntities.
 */
package com.mitario.enplanet.model.bean

/**
 * Generated equals, hashCode and copy cover all nine fields, including the nested list.
 */
data class ThemeDetailsBean(
    val id: String,
    val userStar: Int,
    val name: String,
    val chargingType: Int,
    val imageJson:String,
    val themeDesc: String,
    val remark: String,
    val episodesNum: Int,
    var modelEntities: List<TalkModeInfoBean>
)
