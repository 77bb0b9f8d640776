/*
 * Carries only an order code and the paid price, both kept as text.
 */
package com.mitario.authsdk.model.bean

data class PurchaseCourseBean(
    val orderCode: String,
    val paidPrice: String
)
