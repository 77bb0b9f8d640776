/*
 * Mutable list of PlayInfoEntity URLs, nested in PlayInfoVoEntity's playInfoList.
 */
package com.mitario.enplanet.model.bean

data class PlayInfoListEntity(
    var playInfo: List<PlayInfoEntity>
)
