/*
 * Wraps a list of PlayInfo items under the playInfo field.
 */
package com.mitario.enplanet.model.bean

data class PlayInfoList(
    val playInfo: List<PlayInfo>
)
