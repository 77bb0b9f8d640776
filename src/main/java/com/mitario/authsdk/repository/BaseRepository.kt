/*
 * Runs a suspending request block and marks its result Success for code 0 or 200 and Error for any
 * other code; exceptions from the block are not caught.
 */
package com.mitario.authsdk.repository

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.base.ReqState

open class BaseRepository {

    suspend fun <T> executeRequest(block: suspend () -> BaseData<T>): BaseData<T> {
        val data = block()
        if (data.code == 0 || data.code == 200) {
            data.state = ReqState.Success
        } else {
            data.state = ReqState.Error
        }
        return data
    }
}
