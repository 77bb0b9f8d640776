/*
 * Turns a curriculum list reply into callbacks: a 200 code delivers its data to callBackSuccess, a
 * missing body or any other code sends a fixed message to callBackFail, and a transport failure
 * sends the exception message.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.CurriculumListEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTagsListCallback(
    val callBackSuccess: (CurriculumListEntity?) -> Unit,
    val callBackFail: (String?) -> Unit
) :
    Callback<BaseData<CurriculumListEntity>> {

    override fun onResponse(
        call: Call<BaseData<CurriculumListEntity>>,
        response: Response<BaseData<CurriculumListEntity>>
    ) {
        if (response.body() == null || response.body()?.code != 200) {
            callBackFail("请求异常")
            return
        }
        // The !! cannot throw here, because a null body has already returned above.
        callBackSuccess(response.body()!!.data)
    }

    override fun onFailure(call: Call<BaseData<CurriculumListEntity>>, t: Throwable) {
        callBackFail(t.message)
    }

}
