/*
 * Groups one video resource's descriptive fields with a nested PlayInfoVo; being a data class,
 * equality, hashCode and copy work over all of its fields.
 */
package com.mitario.authsdk.model.bean

/**
 * Fields typed Any accept any non-null value, and lyricUrl is the only var, so it alone can change
 * after construction.
 */
data class ResourceInfoBean(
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
    val videoTypeStr: String,
    var lyricUrl: String,
    val playInfoVo: PlayInfoVo
)
