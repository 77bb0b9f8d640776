/*
 * Holds one page of ThemeDetailsBean entries with its paging counts; list can be reassigned.
 */
package com.mitario.enplanet.model.bean

data class ThemeBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    var list: List<ThemeDetailsBean>
)
