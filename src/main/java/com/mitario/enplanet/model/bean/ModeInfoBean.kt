/*
 * One page of ModeDetailsBean results with paging counts; only list can be reassigned.
 */
package com.mitario.enplanet.model.bean

data class ModeInfoBean(
        val totalCount: Int,
        val pageSize: Int,
        val totalPage: Int,
        val currPage: Int,
        var list: List<ModeDetailsBean>
) {
}
