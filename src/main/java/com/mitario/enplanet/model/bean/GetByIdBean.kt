/*
 * Bundles an id with its muteVideoId and songId, all immutable non-null strings.
 */
package com.mitario.enplanet.model.bean

data class GetByIdBean (
    val id : String,
    val muteVideoId: String,
    val songId: String
)
