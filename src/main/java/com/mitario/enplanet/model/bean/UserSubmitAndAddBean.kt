/*
 * Immutable pair of a user's score and whether this was their first submission.
 */
package com.mitario.enplanet.model.bean

data class UserSubmitAndAddBean(
    val userScore: Int,
    val firstSubmit: Boolean
)
