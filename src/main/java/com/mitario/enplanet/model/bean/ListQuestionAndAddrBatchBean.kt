/*
 * Links a curriculum id to a mutable list of QuestionBankEntities.
 */
package com.mitario.enplanet.model.bean

data class ListQuestionAndAddrBatchBean(
    val curriculumId: String,
    val questionBankEntities: MutableList<QuestionBankEntities>
)
