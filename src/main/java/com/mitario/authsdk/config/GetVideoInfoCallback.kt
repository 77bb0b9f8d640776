/*
 * Maps a video info reply to callbacks: code 200 passes data, which may itself be null, to
 * callBackSuccess; a missing body or any other code passes the body's msg (null when there is no
 * body) to callBackFail, as does a thrown failure with its message.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.VideoInfoBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoInfoCallback(
    val callBackSuccess: (VideoInfoBean?) -> Unit,
    val callBackFail: (String?) -> Unit
) :
    Callback<BaseData<VideoInfoBean>> {

    override fun onResponse(
        call: Call<BaseData<VideoInfoBean>>,
        response: Response<BaseData<VideoInfoBean>>
    ) {
        if (response.body() == null || response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
            return
        }
        callBackSuccess(response.body()?.data)
    }

    override fun onFailure(call: Call<BaseData<VideoInfoBean>>, t: Throwable) {
        callBackFail(t.message)
    }

}
