/*
 * Holds one video's metadata as a value; every field is a non-null String except danMuURL, which
 * is typed Any.
 */
package com.mitario.authsdk.model.bean

data class VideoBase(
    val coverURL: String,
    val creationTime: String,
    val danMuURL: Any,
    val duration: String,
    val mediaType: String,
    val status: String,
    val title: String,
    val videoId: String
)
