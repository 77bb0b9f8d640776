/*
 * Retrofit callback for prepay: a code-200 response becomes the codeUrl string given to
 * callBackSuccess, while other codes, a missing body or a network error go to callBackFail with a
 * message.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PrepayBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 预支付
 *
 * @property callBackSuccess 成功回调
 */
class PrepayCallback(private val callBackSuccess: (appParam: String?) -> Unit, private val callBackFail: (msg: String?) -> Unit) : Callback<BaseData<PrepayBean>> {
    override fun onResponse(call: Call<BaseData<PrepayBean>>, response: Response<BaseData<PrepayBean>>) {
        if (response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
        } else {
            // codeUrl comes out null when data is null.
            callBackSuccess(response.body()?.data?.codeUrl)
        }
    }

    override fun onFailure(call: Call<BaseData<PrepayBean>>, t: Throwable) {
        callBackFail(t.message)
    }
}
