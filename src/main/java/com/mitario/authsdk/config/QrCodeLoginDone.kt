/*
 * A no-argument function that, each time it is invoked, passes the data of the QR code reply it
 * holds to callBackLoginSuccess.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.GetQrCodeBean
import retrofit2.Response

class QrCodeLoginDone(
    private val callBackLoginSuccess: (GetQrCodeBean?) -> Unit,
    private val response: Response<BaseData<GetQrCodeBean>>
) : () -> Unit {
    override fun invoke() {
        //登录成功
        callBackLoginSuccess(response.body()?.data)
    }

}
