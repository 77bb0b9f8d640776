/*
 * Base for repositories. executeRequest runs a call and marks its result Success or Error by its
 * business code. request wraps emitting code in a flow that runs on the IO dispatcher.
 */
package com.mitario.baselib.repository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.base.ReqState
import com.telvoro.base.helper.ResponseCodeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {
    suspend fun <T> executeRequest(block: suspend () -> BaseData<T>): BaseData<T> {
        //执行协程异步任务（挂起执行任务，执行完成后自动回到协程继续执行下面逻辑） block 是被invoke的
        val data = block.invoke()
        // Code 0 or the SUCCESS enum's code counts as success, and any other code, for example
        // 401, becomes Error.
        if (0 == data.code || ResponseCodeEnum.SUCCESS.code == data.code) {
            data.state = ReqState.Success
        } else {
            data.state = ReqState.Error
        }
        return data
    }


    protected fun <T> request(
        requestBlock: (suspend FlowCollector<T>.() -> Unit)
    ): Flow<T> {
        // flowOn moves only the upstream block to IO, so collection stays in the collector's own
        // context.
        return flow<T> {
            requestBlock.invoke(this)
        }.flowOn(Dispatchers.IO)
    }
}
