/*
 * Handles the reply to a QR code request: a missing body or a non-200 code goes to callBackFail,
 * otherwise a LoginDialog is shown with the returned QR code URL and user code, and
 * callBackSuccess then receives the data. callBackLoginSuccess is not called here; it is wrapped
 * in QrCodeLoginDone and handed to the dialog.
 */
package com.mitario.authsdk.config

import android.content.Context
import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.GetQrCodeBean
import com.mitario.authsdk.ui.dialog.LoginDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetQrCodeCallback(
    val context: Context, val appName: String, val callBackSuccess: (GetQrCodeBean?) -> Unit,
    val callBackFail: (String?) -> Unit, private val callBackLoginSuccess: (GetQrCodeBean?) -> Unit
) :
    Callback<BaseData<GetQrCodeBean>> {

    override fun onResponse(
        call: Call<BaseData<GetQrCodeBean>>,
        response: Response<BaseData<GetQrCodeBean>>
    ) {
        if (response.body() == null || response.body()?.code != 200) {
            callBackFail(response.body()?.msg)
            return
        }
        LoginDialog(
            context,
            response.body()?.data?.qrCodeUrl.toString(),
            response.body()?.data?.userCode.toString(),
            QrCodeLoginDone(callBackLoginSuccess, response)
        ).setAppName(
            appName
        ).show()
        callBackSuccess(response.body()?.data)
    }

    override fun onFailure(call: Call<BaseData<GetQrCodeBean>>, t: Throwable) {
        callBackFail(t.message)
    }

}
