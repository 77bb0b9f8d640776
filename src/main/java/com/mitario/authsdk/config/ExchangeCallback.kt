/*
 * Maps the exchange request's outcome to callbacks. A 200 code calls callBackSuccess. Any other
 * code, or a missing body, reports the body's msg, which is null when there is no body.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ExchangeBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExchangeCallback(
    private val callBackSuccess: () -> Unit,
    private val callBackFail: (String?) -> Unit
) : Callback<BaseData<ExchangeBean>> {

    override fun onResponse(call: Call<BaseData<ExchangeBean>>, response: Response<BaseData<ExchangeBean>>) {
        if (response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
        }
        else {
            callBackSuccess()
        }
    }

    /**
     * Transport errors report the exception message, which may be null.
     */
    override fun onFailure(call: Call<BaseData<ExchangeBean>>, t: Throwable) {
        callBackFail(t.message)
    }

}
