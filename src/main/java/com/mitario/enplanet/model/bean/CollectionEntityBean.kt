/*
 * Immutable collection record; chargingType, collectionType and settlementStatus are integer codes
 * documented inline, with no validation here.
 */
package com.mitario.enplanet.model.bean

data class CollectionEntityBean(
    val id: String,
    val name: String,
    val ename: String,
    val title: String,
    val chargingType: Int,//1:免费,2:精品,3:会员
    val collectionType: Int,//1:普通 2:特殊
    val collectionTypeStr: String,
    val curriculumCount: Int,
    val settlementStatus: Int,//0:不可设置 1：可以设置
)
