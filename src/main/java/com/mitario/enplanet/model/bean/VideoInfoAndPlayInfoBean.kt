/*
 * Bundles HD playback data with info; lowercase hd returns the same HD instance.
 */
package com.mitario.enplanet.model.bean

data class VideoInfoAndPlayInfoBean(
    val HD: HDBean,
    val info: InfoBean
) {
    /** 同一播放信息的小写名称（部分页面按 hd 读取） */
    val hd: HDBean get() = HD
}
