/*
 * Groups play info: expiry, request id, uuid, and nested play and video objects.
 */
package com.mitario.authsdk.model.bean

data class GetPlayInfoBean(
    val expires: String,
    val playInfoList: PlayInfoList,
    val requestId: String,
    val uuid: String,
    val videoBase: VideoBase
)
