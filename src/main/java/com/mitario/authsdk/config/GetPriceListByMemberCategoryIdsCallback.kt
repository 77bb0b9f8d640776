/*
 * Forwards the price-list response. Any code other than 200, including a missing body, goes to
 * callBackFail with the body's msg. Otherwise the list goes to callBackSuccess.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PriceListBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPriceListByMemberCategoryIdsCallback(
    private val callBackSuccess: (List<PriceListBean>?) -> Unit,
    private val callBackFail: (String?) -> Unit
): Callback<BaseData<List<PriceListBean>>> {
    override fun onResponse(
        call: Call<BaseData<List<PriceListBean>>>,
        response: Response<BaseData<List<PriceListBean>>>
    ) {
        if (response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
        }
        else {
            // The list may be null here, since data is passed on without a check.
            callBackSuccess(response.body()?.data)
        }
    }

    override fun onFailure(call: Call<BaseData<List<PriceListBean>>>, t: Throwable) {
        callBackFail(t.message)
    }

}
