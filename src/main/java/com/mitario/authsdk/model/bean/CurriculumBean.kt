/*
 * Holds one curriculum record as an immutable value whose 33 read-only properties all come from
 * the constructor, none with a default.
 */
package com.mitario.authsdk.model.bean

/**
 * Properties typed Any, such as the prices, accept any non-null value, so callers must check the
 * type before use; equals, hashCode and copy cover every constructor property.
 */
data class CurriculumBean(
    val attributeEntities: List<Any>,
    val author: String,
    val authorizationEndTime: Any,
    val authorizationStartTime: Any,
    val channelId: String,
    val chargingType: Int,
    val code: String,
    val curriculumDesc: String,
    val discountPrice: Any,
    val downloadUrl: Any,
    val enName: String,
    val episodesNum: Int,
    val expandJson: String,
    val id: String,
    val imageJson: String,
    val isCollection: Int,
    val memberCategory: Int,
    val memberPrice: Any,
    val monthPrice: Any,
    val name: String,
    val openTime: String,
    val originalPrice: Any,
    val pictureBookCategory: Any,
    val productId: String,
    val productPackageId: Any,
    val publisher: String,
    val recordMgtEntity: Any,
    val resourcesCount: Int,
    val resourcesType: Int,
    val seasonPrice: Any,
    val status: Int,
    val videoTypeId: Int,
    val yearPrice: Any
)
