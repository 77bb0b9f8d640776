package com.mitario.enplanet.model.bean

/**
 * Both parts are non-null and required; the property keeps the upper-case name HD.
 */
data class VideoInfoAndPlayInfoBean(
    val HD: HDBean,
    val info: InfoBean
)
