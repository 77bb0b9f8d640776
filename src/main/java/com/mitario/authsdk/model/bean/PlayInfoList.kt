/*
 * Groups PlayInfo records in one non-null, read-only list.
 */
package com.mitario.authsdk.model.bean

data class PlayInfoList(val playInfo: List<PlayInfo>)
