package com.mitario.enplanet.model.bean

/**
 * <b>类描述：</b><br>
 * app端,后台录制管理回放的列表显示
 */
data class RecordMgtEntity(val id: String? = null,

                           val videoId: String? = null,

                           val videoName: String? = null,

                           val lookTime: Double = 0.toDouble(),

                           val playbackAddress: String? = null,

                           val openTime: String? = null)
