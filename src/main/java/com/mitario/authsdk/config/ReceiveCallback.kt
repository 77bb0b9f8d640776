/*
 * Turns a Retrofit call's outcome into exactly one of two callbacks, logging each result under the
 * config's tag.
 */
package com.mitario.authsdk.config

import android.util.Log

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.LoginBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceiveCallback(
    val callBackFail: (String?) -> Unit,
    private val authConfig: AuthConfig,
    val callBackSuccess: () -> Unit
) : Callback<BaseData<LoginBean?>> {
    override fun onFailure(call: Call<BaseData<LoginBean?>>, t: Throwable) {
        // Network or conversion errors pass the throwable's message, which may be null.
        callBackFail.invoke(t.message)
    }

    override fun onResponse(
        call: Call<BaseData<LoginBean?>>,
        response: Response<BaseData<LoginBean?>>
    ) {
        // A missing body or any code other than 200 fails, and with no body the failure message is
        // null.
        if (response.body() == null || response.body()!!.code != 200) {
            Log.i(authConfig.TAG, "receive: error ")
            callBackFail.invoke(response.body()?.msg)
        } else {
            Log.i(authConfig.TAG, "receive: Success ")
            callBackSuccess.invoke()
        }
    }

}
