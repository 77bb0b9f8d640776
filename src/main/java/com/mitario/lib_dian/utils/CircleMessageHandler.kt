package com.mitario.lib_dian.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 主线程上循环执行的 Handler：start 后立即执行一次 block，之后每 intervalMs 执行一次，直到 stop
 */
class CircleMessageHandler(private val intervalMs: Long, private val block: () -> Unit) :
    Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        block()
        sendEmptyMessageDelayed(MSG_CIRCLE, intervalMs)
    }

    fun start() {
        // A second start restarts the cycle instead of running two.
        removeMessages(MSG_CIRCLE)
        sendEmptyMessage(MSG_CIRCLE)
    }

    fun stop() {
        removeMessages(MSG_CIRCLE)
    }

    companion object {
        private const val MSG_CIRCLE = 1
    }
}
