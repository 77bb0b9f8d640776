/*
 * Wraps one PlayInfoListBean; the data class gives value equality and copy.
 */
package com.mitario.enplanet.model.bean

data class HDBean(
        val playInfoList: PlayInfoListBean
)
