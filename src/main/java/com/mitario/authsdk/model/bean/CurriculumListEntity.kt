/*
 * Holds one page of ListBean items and its counters, compared by content.
 */
package com.mitario.authsdk.model.bean

data class CurriculumListEntity(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<ListBean>
)
