/*
 * Delivers the visitor id from a reply whose code is 200; a missing body or any other code sends
 * msg to callBackFail, and a transport failure sends the exception message.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *
 *  description :请求访客id返回.
 */
class GetVisitorIdCallback(
    private val callBackFail: (String?) -> Unit,
    private val callBackSuccess: (String) -> Unit
) : Callback<BaseData<String>> {

    override fun onResponse(call: Call<BaseData<String>>, response: Response<BaseData<String>>) {
        if (response.body() == null || response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
            return
        }
        // A 200 reply with null data calls neither callback, so the caller is never told.
        response.body()?.data?.let { callBackSuccess(it) }

    }

    override fun onFailure(call: Call<BaseData<String>>, t: Throwable) {
        //请求失败时回调失败
        callBackFail(t.message)
    }
}
