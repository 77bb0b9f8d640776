/*
 * Turns a Retrofit reply carrying a list of ResourceIdBean into one of two callbacks. A 200 code
 * passes the list, which may be null, to callBackSuccess. A missing body, any other code or a
 * transport error passes a possibly null message to callBackFail.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ResourceIdBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetChapterListCallback(
    private val callBackSuccess: (List<ResourceIdBean>?) -> Unit,
    private val callBackFail: (String?) -> Unit)
    : Callback<BaseData<List<ResourceIdBean>>> {
    override fun onResponse(call: Call<BaseData<List<ResourceIdBean>>>, response: Response<BaseData<List<ResourceIdBean>>>) {
        if (response.body()?.code == 200) {
            callBackSuccess(response.body()?.data)
        } else {
            callBackFail(response.body()?.msg)
        }
    }

    override fun onFailure(call: Call<BaseData<List<ResourceIdBean>>>, t: Throwable) {
        callBackFail(t.message)
    }
}
