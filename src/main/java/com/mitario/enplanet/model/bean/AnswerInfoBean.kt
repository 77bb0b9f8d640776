/*
 * Holds one answer's content, id and result, all nullable and Serializable.
 */
package com.mitario.enplanet.model.bean

import java.io.Serializable

data class AnswerInfoBean(

    val content: String?,
    val id: String?,
    val result: Boolean?

): Serializable
