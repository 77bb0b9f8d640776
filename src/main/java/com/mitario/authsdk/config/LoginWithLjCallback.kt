/*
 * Like LoginCallback, only a present body with code 200 reaches callBackSuccess with its data; a
 * null body, a non-200 code such as 401, or a thrown failure reaches callBackFail with msg or the
 * exception message.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.LoginBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginWithLjCallback(
    private val callBackFail: (String?) -> Unit,
    private val callBackSuccess: (LoginBean?) -> Unit
) : Callback<BaseData<LoginBean>> {
    override fun onFailure(call: Call<BaseData<LoginBean>>, t: Throwable) {
        callBackFail(t.message)
    }

    override fun onResponse(
        call: Call<BaseData<LoginBean>>,
        response: Response<BaseData<LoginBean>>
    ) {
        if (response.body() == null || response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
            return
        }
        callBackSuccess(response.body()?.data)
    }
}
