/*
 * Each order entry holds a status code, optional status text and creation time, and an optional
 * price entry naming its price list.
 */
package com.mitario.enplanet.model.bean

/**
 * 订单列表；orderStatus 2 为已支付。
 */
data class OrderListBean(
    val list: List<ListBean>?
) {
    data class ListBean(
        val orderStatus: Int,
        val orderStatusStr: String?,
        val createTime: String?,
        val productPriceListEntity: ProductPriceListEntity?
    )

    data class ProductPriceListEntity(
        val priceListName: String?
    )
}
