/*
 * Routes a login reply: code 200 hands the LoginBean data, possibly null, to callBackSuccess,
 * while a missing body, any other code or a transport failure reaches callBackFail with the body's
 * msg or the exception message.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.LoginBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginCallback(
    private val callBackFail: (String?) -> Unit,
    private val callBackSuccess: (loginBean: LoginBean?) -> Unit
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
