package com.mitario.authsdk.model.bean

/**
 * 一个会员类别的价格列表；imageJson 是图片 JSON 原文
 */
data class PriceListBean(
    val imageJson: String,
    val productPriceList: List<ProductPrice>
)
