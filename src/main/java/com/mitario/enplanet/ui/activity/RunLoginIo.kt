package com.mitario.enplanet.ui.activity

import kotlinx.coroutines.CoroutineScope

// 包装登录请求块，在协程作用域内执行
internal fun runLoginIo(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit =
    { block(this) }
