/*
 * Chains login with a resource list fetch: a successful login reply stores its token through
 * config, then asks config for the resource list of curriculumId and addrKey, passing
 * callBackSuccess and callBackFail inside wrapper functions. Failures at the login step go
 * straight to callBackFail.
 */
package com.mitario.authsdk.config

import android.content.Context
import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.LoginBean
import com.mitario.authsdk.model.bean.ResourceInfoBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginAndResourceListCallback(
    private val callBackFail: (String?) -> Unit,
    private val config: AuthConfig,
    private val context: Context,
    private val curriculumId: String,
    private val addrKey: String,
    private val callBackSuccess: (List<ResourceInfoBean>?) -> Unit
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
        // A missing token is stored as an empty string, and storing happens before the list
        // request is made.
        config.setToken(context, response.body()?.data?.token ?: "")
        // If the list request fails, the wrapper reports this login reply's msg rather than the
        // list request's own message.
        config.getResourceInfoList(
            curriculumId,
            addrKey,
            ResourceListSuccessFunction(callBackSuccess),
            ResourceListFailFunction(callBackFail, response)
        )
    }
}
