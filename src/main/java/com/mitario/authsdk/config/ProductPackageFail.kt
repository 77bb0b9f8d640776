/*
 * Failure lambda that ignores its argument and reports the msg of the captured package-purchase
 * response, which is null when that body is missing.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ProductPackageBean

import retrofit2.Response

/**
 * 套餐购买
 *
 * @property callBackFail 失败回调
 * @property response 返回的结果
 */
class ProductPackageFail(private val callBackFail: (String?) -> Unit, private val response: Response<BaseData<ProductPackageBean?>>) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        callBackFail(response.body()?.msg)
    }
}
