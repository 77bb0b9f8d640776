/*
 * Pairs the playUrlByTencent string with a PlayInfoList; neither can be reassigned.
 */
package com.mitario.enplanet.model.bean

data class HDInfo(
        val playUrlByTencent: String,
        val playInfoList: PlayInfoList
)
