/*
 * Pairs a playback URL with its stream type string.
 */
package com.mitario.enplanet.model.bean

data class PlayInfoBean(
    val playURL: String,
    val streamType: String
)
