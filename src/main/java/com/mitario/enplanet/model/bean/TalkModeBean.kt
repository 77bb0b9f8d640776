/*
 * One page of talk-mode entries, with paging counts and a replaceable mutable list.
 */
package com.mitario.enplanet.model.bean

data class TalkModeBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    var list: MutableList<TalkModeInfoBean>
)
