/*
 * Video record where only id is required; videoName and enDescription default to null.
 */
package com.mitario.enplanet.model.bean

data class VideoInfoBean(
    val id: String,
    val videoName: String? = null,
    val enDescription: String? = null
)
