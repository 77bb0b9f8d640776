/*
 * An immutable record of four non-null strings, compared field by field.
 */
package com.mitario.authsdk.model.bean

data class UserInfo(
    val id: String,
    val uniqueId: String,
    val memberId: String,
    val niceDate: String,
)
