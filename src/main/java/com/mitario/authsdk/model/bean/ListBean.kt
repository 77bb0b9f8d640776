/*
 * Holds a listed resource's names, image JSON, type and two mutable status flags.
 */
package com.mitario.authsdk.model.bean

data class ListBean(
    val id: String,
    val name: String,
    val imageJson: String,
    val enName: String,
    val resourcesType: Int,
    var isDownCompleted: Boolean,
    var isDownStarted: Boolean
)
