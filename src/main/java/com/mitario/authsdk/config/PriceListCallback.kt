/*
 * Retrofit callback for the price list: it hands the PriceListBean to callBackSuccess on code 200
 * and a message to callBackFail otherwise.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PriceListBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 价格列表
 *
 * @property callBackSuccess 成功回调
 * @property callBackFail 失败回调
 */
class PriceListCallback(val callBackSuccess: (PriceListBean?) -> Unit, val callBackFail: (String?) -> Unit) : Callback<BaseData<PriceListBean>> {
    override fun onResponse(call: Call<BaseData<PriceListBean>>, response: Response<BaseData<PriceListBean>>) {
        if (response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
        } else {
            callBackSuccess(response.body()?.data)
        }
    }

    /**
     * On a network failure, the exception message, which may be null, is forwarded in place of a
     * server msg.
     */
    override fun onFailure(call: Call<BaseData<PriceListBean>>, t: Throwable) {
        callBackFail(t.message)
    }
}
