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
) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        // The body is typed Any, so it is cast to BaseData at runtime; the list element type is
        // unchecked under erasure.
        if (response.body() != null && (response.body() as BaseData<*>?)?.code == 200) {
            callBackSuccess((response.body() as BaseData<*>?)?.data as List<ResourceInfoBean>?)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        callBackFail(t.message)
    }

}
