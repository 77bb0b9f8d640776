/*
 * One page of picture book entries plus the paging counters.
 */
package com.mitario.enplanet.model.bean

data class PictureBookInfoBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<BookInfoListBean>
)
