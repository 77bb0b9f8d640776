/*
 * Describes one list entry with an id, two names, an Int resource type and a description.
 */
package com.mitario.enplanet.model.bean

data class ListBean(
    val id: String,
    val name: String,
    val enName: String,
    val resourcesType: Int,
    val curriculumDesc: String
)
