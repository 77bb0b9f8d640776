/*
 * Outer wrapper; a URL is reached via playInfoList.playInfo[i].playURL.
 */
package com.mitario.enplanet.model.bean

data class PlayInfoVoEntity(
    var playInfoList: PlayInfoListEntity
)
