/*
 * Immutable data holder that combines an element's fields, its page placement and sort order, a
 * nested CurriculumPageVo and CollectionEntityBean, and two integer sizes.
 */
package com.mitario.enplanet.model.bean

/**
 * Fields typed Any are non-nullable but untyped, so readers must cast them before use; the
 * generated equals, hashCode and copy cover every constructor field.
 */
data class TiledListBean(
    val elementId: String ,
    val elementCode: Any,
    val elementName: String,
    val elementTypeId: Int,
    val elementType: String,
    val elementValue: String,
    val elementDescription: Any,
    val imageJson: String,
    val id: String,
    val pageId: String,
    val subarea: String,
    val templatePicture: Any,
    val sort: Int,
    val pageCode: Any,
    val pageAlias: Any,
    val curriculumPageVo: CurriculumPageVo,
    val videoInfoPageVo: Any,
    val isSelect: Boolean,
    val subject: String,
    val collectionEntity: CollectionEntityBean,
    val sizeX: Int,
    val sizeY: Int,
)
