package com.mitario.baselib.eventbus

/**
 * FlowEventBus 上传递的事件
 */
class Event {
    /** 带标签的字符串事件，tag 区分来源 */
    data class EventInit(val value: String, val tag: String)
}
