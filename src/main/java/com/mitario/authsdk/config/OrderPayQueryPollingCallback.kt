/*
 * Retrofit callback for one payment-status query: it calls callBackSuccess only when a body
 * arrives with code 200; any other code, a null body or a network failure produces no callback.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.OrderPayQueryPollingBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 轮询查询支付订单状态
 *
 * @property callBackSuccess 支付成功回调
 */
class OrderPayQueryPollingCallback(private val callBackSuccess: () -> Unit) : Callback<BaseData<OrderPayQueryPollingBean>> {
    override fun onResponse(
        call: Call<BaseData<OrderPayQueryPollingBean>>,
        response: Response<BaseData<OrderPayQueryPollingBean>>
    ) {
        if (response.body() != null && response.body()!!.code == 200) {
            callBackSuccess()
        }
    }

    /**
     * Network failures are dropped, so the caller gets no signal from this path.
     */
    override fun onFailure(call: Call<BaseData<OrderPayQueryPollingBean>>, t: Throwable) {

    }
}
