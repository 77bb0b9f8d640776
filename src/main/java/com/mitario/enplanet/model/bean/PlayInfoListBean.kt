/*
 * Same shape as PlayInfoList, but it holds PlayInfoBean items instead.
 */
package com.mitario.enplanet.model.bean

data class PlayInfoListBean(
    val playInfo: List<PlayInfoBean>
)
