/*
 * Curriculum page record; only curriculumDesc is nullable, defaulting to null when omitted.
 */
package com.mitario.enplanet.model.bean

data class CurriculumPageVo(
    val id: String,
    val name: String,
    val chargingType: Int,
    val episodesNum: Int,
    val resourcesCount: Int,
    val resourcesType: Int,
    val author: String,
    val curriculumDesc: String? = null
)
