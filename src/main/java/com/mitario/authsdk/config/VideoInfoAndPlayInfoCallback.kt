/*
 * Handles a video and play info reply: a missing body or a non-200 code sends msg to callBackFail,
 * a 200 reply with null data sends a fixed message instead, and only non-null data reaches
 * callBackSuccess, whose parameter is non-nullable.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.VideoInfoAndPlayInfoEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoInfoAndPlayInfoCallback(
    private val callBackSuccess: (VideoInfoAndPlayInfoEntity) -> Unit,
    private val callBackFail: (String?) -> Unit
) : Callback<BaseData<VideoInfoAndPlayInfoEntity>?> {
    override fun onResponse(
        call: Call<BaseData<VideoInfoAndPlayInfoEntity>?>,
        response: Response<BaseData<VideoInfoAndPlayInfoEntity>?>
    ) {
        if (response.body() == null || response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
            return
        }
        // The run block returns from onResponse, so callBackSuccess is never reached with null.
        val playAddress = response.body()?.data ?: run {
            callBackFail("播放地址为空")
            return
        }
        callBackSuccess.invoke(playAddress)
    }

    override fun onFailure(
        call: Call<BaseData<VideoInfoAndPlayInfoEntity>?>,
        t: Throwable
    ) {
        callBackFail(t.message)
    }


}
