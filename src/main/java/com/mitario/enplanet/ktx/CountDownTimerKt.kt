/*
 * Counts down once per second as a flow launched in the caller's scope. It reports each remaining
 * value through onTick and calls the optional start and finish hooks. Cancelling the returned Job
 * stops it.
 */
@file:JvmName("CountDownTimerKt")

package com.mitario.enplanet.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 倒计时
 *
 * @param total 总时间
 * @param scope 协程作用域
 * @param onTick    时间回调
 * @param onStart   开始回调
 * @param onFinish 完成回调
 */
fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    return flow {
        // Emits total + 1 values, so total 3 gives 3, 2, 1, 0. A negative total emits nothing but
        // still completes normally.
        for (i in total downTo 0) {
            emit(i)
            // The delay also follows the final 0, so onFinish fires about one second after the
            // last tick.
            delay(1000)
        }
    }.flowOn(Dispatchers.Main)
        .onStart { onStart?.invoke() }
        .onCompletion {
            // A null cause means the flow ran to the end, so cancelling the Job skips onFinish.
            if (it == null) {
                onFinish?.invoke()
            }
        }
        .onEach { onTick(it) }
        .launchIn(scope)
}
