/*
 * Unlike the data classes beside it, instances compare by identity, not field values.
 */
package com.mitario.authsdk.model.bean

class PurchaseCoursePackageBean(
    val id: String,
    val orderCode: String,
    val paidPrice: String,
    val originalPrice: String,
    val productId: String,
    val channelId: String
) {
}
