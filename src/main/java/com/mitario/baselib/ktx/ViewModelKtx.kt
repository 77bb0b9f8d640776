/*
 * Extension helpers that start coroutines on a chosen dispatcher. The ViewModel variants use
 * viewModelScope with IO, Default or Main, and the scope variants use IO only. Each adds the
 * passed CoroutineExceptionHandler to the context. The default handler only prints the stack
 * trace, so an uncaught failure in the block is logged rather than rethrown. Every helper returns
 * the launched Job, and the ViewModel variants are cancelled when the ViewModel is cleared.
 */
package com.mitario.baselib.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//协程 IO 多用作于网络请求,文件读取传
fun ViewModel.launchIO(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
    },
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch(Dispatchers.IO + exceptionHandler, block = block)

/**
 * The top-level launchIO(scope, …) delegates here, so both variants share this dispatcher and
 * default handler.
 */
fun CoroutineScope.launchIO(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
    },
    block: suspend CoroutineScope.() -> Unit
) = launch(Dispatchers.IO + exceptionHandler, block = block)

// 在 scope 中以 IO 协程执行（函数形式）
@JvmName("launchIOIn")
fun launchIO(
    scope: CoroutineScope,
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
    },
    block: suspend CoroutineScope.() -> Unit
) = scope.launchIO(exceptionHandler, block)


//协程 Default 主要用于cpu密集型任务,如json数据解析
fun ViewModel.launchDefault(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
    },
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch(Dispatchers.Default + exceptionHandler, block = block)


//协程 Main 主要用于刷新ui
fun ViewModel.launchMain(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch(Dispatchers.Main + exceptionHandler, block = block)
