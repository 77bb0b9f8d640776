/*
 * Carries the total count and total page number alongside a mutable QuestionBean list.
 */
package com.mitario.enplanet.model.bean

data class ListBindingQuestionBean(
    val totalCount: Int,
    val totalPage: Int,
    val list: MutableList<QuestionBean>
)
