/*
 * Holds a list of ListBean entries with its currPage and pageSize values.
 */
package com.mitario.enplanet.model.bean

data class LearningProcessBean(val currPage: Int,
                               val pageSize: Int,
                               val list: List<ListBean>)
