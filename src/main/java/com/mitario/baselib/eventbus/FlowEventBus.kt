/*
 * Emits each posted event to the current collectors of events after delayMs, using a main-scope
 * coroutine. Up to 64 events can queue for slow collectors before emit suspends. With no
 * collectors, an event is dropped.
 */
package com.mitario.baselib.eventbus

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * 基于 SharedFlow 的事件总线
 */
object FlowEventBus {
    private val scope = MainScope()
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> = _events

    /**
     * 延迟 delayMs 毫秒后发送事件
     */
    fun post(event: Any, delayMs: Long) {
        scope.launch {
            delay(delayMs)
            _events.emit(event)
        }
    }
}
