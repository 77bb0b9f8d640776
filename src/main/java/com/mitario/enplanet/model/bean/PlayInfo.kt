/*
 * Wraps a single playback URL with no stream type attached.
 */
package com.mitario.enplanet.model.bean

data class PlayInfo(
    val playURL: String
)
