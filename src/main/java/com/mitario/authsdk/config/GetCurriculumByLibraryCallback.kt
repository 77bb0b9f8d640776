/*
 * Maps the library-curriculum response to callbacks: a 200 code passes the data, possibly null, to
 * callBackSuccess.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCurriculumByLibraryCallback(
    private val callBackSuccess: (CurriculumLibraryBean?) -> Unit,
    private val callBackFail: (String?) -> Unit
) : Callback<BaseData<CurriculumLibraryBean>> {
    override fun onResponse(call: Call<BaseData<CurriculumLibraryBean>>, response: Response<BaseData<CurriculumLibraryBean>>) {
        if (response.body()?.code == 200) {
            callBackSuccess(response.body()?.data)
        } else {
            // Non-200 codes and a missing body report a fixed message rather than the server's
            // msg.
            callBackFail("资源库异常")
        }
    }

    /**
     * Network failures pass the throwable's message.
     */
    override fun onFailure(call: Call<BaseData<CurriculumLibraryBean>>, t: Throwable) {
        callBackFail(t.message)
    }
}
