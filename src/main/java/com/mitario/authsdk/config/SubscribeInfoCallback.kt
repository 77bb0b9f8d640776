/*
 * Routes the subscription-info reply to one of two callbacks. A body with code 200 passes its
 * data, which may be null, to callBackSuccess. A missing body, any other code or a transport error
 * passes a possibly null message to callBackFail.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.SubscribeInfoBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscribeInfoCallback(
    val callBackSuccess: (SubscribeInfoBean?) -> Unit,
    val callBackFail: (String?) -> Unit
) : Callback<BaseData<SubscribeInfoBean>> {
    override fun onResponse(
        call: Call<BaseData<SubscribeInfoBean>>,
        response: Response<BaseData<SubscribeInfoBean>>
    ) {
        // A null body or any code other than 200 fails. Success can still deliver null data to
        // callBackSuccess.
        if (response.body() == null || response.body()!!.code != 200) {
            callBackFail.invoke(response.body()?.msg)
        } else {
            callBackSuccess.invoke(response.body()?.data)
        }
    }

    override fun onFailure(call: Call<BaseData<SubscribeInfoBean>>, t: Throwable) {
        callBackFail.invoke(t.message)
    }
}
