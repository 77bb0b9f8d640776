/*
 * Failure adapter that ignores the message it receives and forwards the msg of the stored login
 * reply to callBackFail.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.LoginBean
import retrofit2.Response

class ResourceListFailFunction(
    private val callBackFail: (String?) -> Unit,
    private val response: Response<BaseData<LoginBean>>
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        callBackFail(response.body()?.msg)
    }

}
