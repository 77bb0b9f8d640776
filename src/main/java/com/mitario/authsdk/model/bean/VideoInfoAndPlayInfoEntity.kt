package com.mitario.authsdk.model.bean

/**
 * 课件信息及播放信息；没有字段被读取
 */
class VideoInfoAndPlayInfoEntity
