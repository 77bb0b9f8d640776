/*
 * Immutable score record that ties a collection id and a LevelInfoBean to unit, month, week, day
 * and use-time integers.
 */
package com.mitario.enplanet.model.bean

data class UserScoreBean(
    val collectionId: String,
    val levelInfoObj: LevelInfoBean,
    val unit: Int,
    val month: Int,
    val week: Int,
    val day: Int,
    val collectionUseTime: Int

)
