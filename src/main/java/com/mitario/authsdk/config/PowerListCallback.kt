/*
 * Retrofit callback for the authorization list: it passes the list to callBackSuccess when the
 * body code is 200, and otherwise passes a message to callBackFail.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PowerListBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 授权列表
 *
 * @property callBackSuccess 返回权益
 * @property callBackFail 服务器请求失败回调
 */
class PowerListCallback(val callBackSuccess: (MutableList<PowerListBean>?) -> Unit, val callBackFail: (String?) -> Unit) : Callback<BaseData<MutableList<PowerListBean>>> {
    override fun onResponse(call: Call<BaseData<MutableList<PowerListBean>>>, response: Response<BaseData<MutableList<PowerListBean>>>) {
        if (response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
        } else {
            // Data may still be null with code 200, and that null is passed on unchanged.
            callBackSuccess(response.body()?.data)
        }
    }

    override fun onFailure(call: Call<BaseData<MutableList<PowerListBean>>>, t: Throwable) {
        callBackFail(t.message)
    }
}
