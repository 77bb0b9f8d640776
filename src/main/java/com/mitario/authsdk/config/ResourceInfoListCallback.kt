/*
 * Reports a resource list reply: a present body with code 200 sends its list, possibly null, to
 * callBackSuccess; anything else sends msg to callBackFail.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ResourceInfoBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *
 *  description :拉去资源列表回调.
 */
class ResourceInfoListCallback(
    private val callBackSuccess: (List<ResourceInfoBean>?) -> Unit,
    private val callBackFail: (String?) -> Unit
) : Callback<BaseData<List<ResourceInfoBean>>> {
    override fun onResponse(call: Call<BaseData<List<ResourceInfoBean>>>, response: Response<BaseData<List<ResourceInfoBean>>>) {

        // Only code 200 with a body succeeds; a null body passes null as the failure message.
        if (response.body() != null && response.body()?.code == 200) {
            callBackSuccess(response.body()?.data)
        } else {
            callBackFail(response.body()?.msg)
        }
    }

    /**
     * Network or parse failures pass the throwable's message, which may be null.
     */
    override fun onFailure(call: Call<BaseData<List<ResourceInfoBean>>>, t: Throwable) {
        callBackFail(t.message)
    }

}
