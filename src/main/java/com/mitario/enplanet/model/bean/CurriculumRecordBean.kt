package com.mitario.enplanet.model.bean

/**
 * 课程记录列表项。
 */
data class CurriculumRecordBean(
    val id: String? = null,
    val name: String? = null,
    val imageJson: String? = null,
    val curriculumDesc: String? = null,
    val recordMgtEntity: RecordMgtEntity? = null,
) {
    /** 解析 imageJson 得到封面图，经 UrlConfig.getImgUrl 补全；无图为 null。 */
    val coverUrl: String?
        get() = cartoonCoverUrl(imageJson)
}
