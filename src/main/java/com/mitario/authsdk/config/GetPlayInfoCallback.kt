/*
 * Delivers playback info from the response. A 200 code with data calls callBackSuccess, while
 * other codes and network errors go to callBackFail.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.GetPlayInfoBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPlayInfoCallback(
    private val callBackSuccess: (GetPlayInfoBean) -> Unit,
    private val callBackFail: (String?) -> Unit
): Callback<BaseData<GetPlayInfoBean>> {

    override fun onResponse(call: Call<BaseData<GetPlayInfoBean>>, response: Response<BaseData<GetPlayInfoBean>>) {
        if (response.body()?.code == 200) {
            // A 200 code with null data is treated as a failure with a fixed message, so
            // callBackSuccess always receives a non-null bean.
            response.body()?.data?.let {
                callBackSuccess(it)
            } ?: callBackFail("播放地址为空")
        } else {
            callBackFail(response.body()?.msg)
        }

    }

    override fun onFailure(call: Call<BaseData<GetPlayInfoBean>>, t: Throwable) {
        callBackFail(t.message)
    }

}
