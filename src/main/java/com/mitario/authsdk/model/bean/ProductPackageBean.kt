/*
 * Records one purchased package as text fields; prices and start and end times are not parsed
 * here.
 */
package com.mitario.authsdk.model.bean

data class ProductPackageBean(
    val id: String,
    val orderCode: String,
    val paidPrice: String,
    val productId: String,
    val originalPrice: String,
    val channelId: String,
    val priceListId: String,
    val startTime: String,
    val endTime: String
)
