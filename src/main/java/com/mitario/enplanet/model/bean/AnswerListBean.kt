/*
 * Carries up to six option texts, A to F, each defaulting to null when absent.
 */
package com.mitario.enplanet.model.bean

data class AnswerListBean(

    val A: String? = null,
    val B: String? = null,
    val C: String? = null,
    val D: String? = null,
    val E: String? = null,
    val F: String? = null

)
