/*
 * Holds one record of resource fields in an immutable Kotlin data class, which supplies value
 * equality, hashing, copy and toString from every constructor field.
 */
package com.mitario.authsdk.model.bean

/**
 * Every field has a non-null type, so the fields typed Any accept a value of any type except null.
 */
data class ResourceIdBean(
    val bindingSort: Any,
    val cardUserSubmit: Any,
    val cpBusinessId: String,
    val cpBusinessName: String,
    val createTime: String,
    val deleteTag: Int,
    val enDescription: Any,
    val horizontalPicture: String,
    val id: String,
    val infoType: Int,
    val interactionTimePoint: Any,
    val isEpisodes: Boolean,
    val isHasQuestion: Any,
    val nodeNames: Any,
    val updateId: String,
    val updateTime: String,
    val verticalPicture: String,
    val videoCode: String,
    val videoDescription: Any,
    val videoLength: String,
    val videoName: String,
    val videoTypeId: Int,
    val videoTypeStr: String
)
