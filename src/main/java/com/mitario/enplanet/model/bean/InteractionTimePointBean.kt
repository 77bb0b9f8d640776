package com.mitario.enplanet.model.bean

/**
 * 互动视频中的互动时间点：value 为秒数，type 1 单词、2 句子、3 段落、5 网页（zhContent 为网页地址）。
 * A plain bean with a no-arg constructor: fastjson's parseArray builds no Kotlin data class without kotlin-reflect.
 */
class InteractionTimePointBean {
    var value: Int = 0
    var type: Int = 0
    var content: String? = null
    var zhContent: String? = null
}
