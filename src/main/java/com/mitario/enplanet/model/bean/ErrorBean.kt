package com.mitario.enplanet.model.bean

/**
 * 接口错误信息：带上 interfaceName，便于把错误归因到具体接口。
 */
data class ErrorBean(
    /** 失败的接口名。 */
    val interfaceName: String,
    /** 错误描述。 */
    val msg: String,
)
