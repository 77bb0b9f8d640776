package com.mitario.enplanet.event

/**
 * EventBus 消息：tag 区分事件，message 为附带内容（可省略）
 */
class EventBusMessage @JvmOverloads constructor(
    val tag: String,
    val message: String = ""
)
