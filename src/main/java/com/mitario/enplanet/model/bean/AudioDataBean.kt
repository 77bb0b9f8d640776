/*
 * Pairs an audio URL and id with its text; showIcon and isGif stay mutable.
 */
package com.mitario.enplanet.model.bean

data class AudioDataBean(
    val id: String,
    val audioUrl: String,
    val content: String,
    var showIcon: Boolean,
    var isGif: Boolean = false
)
