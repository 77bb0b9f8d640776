/*
 * Holds one record's ids, node, video, state and time fields as plain values.
 */
package com.mitario.authsdk.model.bean

/**
 * Fields typed Any accept any non-null value, so callers must cast them before use.
 */
data class MgtEntity(
    val createTime: String,
    val deleteTag: Int,
    val effectOfTime: String,
    val id: String,
    val infoType: Any,
    val infoTypeStr: Any,
    val nodeId: String,
    val nodeName: Any,
    val playbackAddress: String,
    val state: Int,
    val stateStr: String,
    val updateId: Any,
    val updateTime: String,
    val videoCode: Any,
    val videoId: String,
    val videoName: Any
)
