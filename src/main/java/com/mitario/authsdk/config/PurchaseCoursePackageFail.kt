/*
 * Wraps a failure callback so it reports the stored response's message, whatever string it is
 * invoked with.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PurchaseCoursePackageBean

import retrofit2.Response

class PurchaseCoursePackageFail(
    private val callBackFail: (String?) -> Unit,
    private val response: Response<BaseData<PurchaseCoursePackageBean?>>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // The message is null when the response has no body.
        callBackFail(response.body()?.msg)
    }
}
