/*
 * Holds one video's details as an immutable value, nesting a MgtEntity and typing several fields
 * only as Any or List<Any>.
 */
package com.mitario.authsdk.model.bean

/**
 * Being a data class, its equals, hashCode and copy cover all sixteen constructor fields.
 */
data class VideoInfoBean(
    val enDescription: Any,
    val horizontalPicture: Any,
    val id: String,
    val infoType: Int,
    val interactionTimePoint: Any,
    val lyricUrl: String,
    val mgtEntity: MgtEntity,
    val questionBankEntities: List<Any>,
    val questionIds: List<Any>,
    val verticalPicture: Any,
    val videoCode: String,
    val videoDescription: Any,
    val videoLength: String,
    val videoName: String,
    val videoTypeId: Int,
    val videoTypeStr: String
)
