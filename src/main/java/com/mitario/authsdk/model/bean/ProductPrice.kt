/*
 * Describes one price option: prices are Double, while time lengths and units are Int codes paired
 * with String labels.
 */
package com.mitario.authsdk.model.bean

/**
 * As a data class, equality compares all nineteen fields, so entries differing only in updateTime
 * are unequal.
 */
data class ProductPrice(
    val createTime: String,
    val currentPrice: Double,
    val deleteTag: Int,
    val giveTime: Int,
    val giveTimeUnit: Int,
    val giveTimeUnitStr: String,
    val id: String,
    val imageJson: String,
    val iosId: String,
    val lengthOfTime: Int,
    val originalPrice: Double,
    val priceId: String,
    val priceListDesc: String,
    val priceListName: String,
    val sort: Int,
    val timeUnit: Int,
    val timeUnitStr: String,
    val updateId: String,
    val updateTime: String
)
