/*
 * Retrofit callback for the entitlement query that maps a BaseData response onto two lambdas:
 * callBackFail gets the server or exception message, and callBackSuccess gets the data plus a
 * has-entitlement flag.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PowerBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 权益查询
 *
 * @property callBackSuccess 服务器请求成功回调，第二个参数表示是否有权益
 * @property callBackFail 服务器请求失败回调
 */
class PowerCallback(val callBackSuccess: (PowerBean?, Boolean) -> Unit, val callBackFail: (String?) -> Unit) : Callback<BaseData<PowerBean?>> {
    override fun onResponse(call: Call<BaseData<PowerBean?>>, response: Response<BaseData<PowerBean?>>) {
        // A null body also lands here because its code reads as null, so callBackFail receives
        // null.
        if (response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
        } else {
            if (response.body()?.data == null){
                callBackSuccess(null, false)
            } else {
                callBackSuccess(response.body()?.data, true)
            }
        }
    }

    override fun onFailure(call: Call<BaseData<PowerBean?>>, t: Throwable) {
        callBackFail(t.message)
    }
}
