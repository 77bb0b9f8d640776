/*
 * Page entry whose layerType is reassignable and whose tiledList is mutable; both default to null.
 */
package com.mitario.enplanet.model.bean

data class PagesBean(
    val id: String,
    val pageAlias: String,
    val isShowTheTitle: Int,
    val imageJson: String,
    var layerType: Int? = null,
    val tiledList: MutableList<TiledListBean>? = null
)
