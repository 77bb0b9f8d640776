package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ResourceIdBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChapterListCallback(
    private val callBackSuccess: (List<ResourceIdBean>?) -> Unit,
    private val callBackFail: (String?) -> Unit)
    : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Unchecked casts: the list's element type is never verified at runtime, so a mismatch
        // shows up only when the elements are read.
        if ((response.body() as BaseData<*>?)?.code == 200) {
            callBackSuccess((response.body() as BaseData<*>?)?.data as List<ResourceIdBean>?)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        callBackFail(t.message)
    }
}
