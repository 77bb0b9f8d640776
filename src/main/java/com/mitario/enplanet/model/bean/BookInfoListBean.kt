/*
 * Holds an image, two audio strings and nested question bank entries.
 */
package com.mitario.enplanet.model.bean

data class BookInfoListBean(
    val id: String,
    val galleryImage: String,
    val chineseAudio:String,
    val englishAudio:String,
    val questionBankEntities: List<QuestionBankBean>
)
