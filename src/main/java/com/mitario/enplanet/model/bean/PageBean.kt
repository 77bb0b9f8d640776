/*
 * Page record holding identifiers, type, image data and typed content lists.
 */
package com.mitario.enplanet.model.bean

/**
 * Five fields are typed Any and must be cast before use.
 */
data class PageBean(
    val id: String,
    val pageCode: String,
    val pageAlias: String,
    val pageAbbreviation: String,
    val imageJson: String,
    val channelName: Any,
    val productName: Any,
    val pageType: String,
    val rotationList: Any,
    val expandList: List<HomePageBean.Expand>,
    val pagesList: Any,
    val videosList: Any,
    val tiledList: List<TiledListBean>
)
