/*
 * Receives the pay link from prepay, shows a QR pay dialog titled 套餐 for a course-package
 * purchase, and reports the order data at once. The dialog's pay action polls the order with the
 * stored channel and orderCode. When that polling succeeds, the dialog is dismissed and
 * callBackPaySuccess runs.
 */
package com.mitario.authsdk.config

import android.content.Context

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PurchaseCoursePackageBean
import com.mitario.authsdk.ui.dialog.PayDialog

import retrofit2.Response

class PurchaseCoursePackageSuccess(
    private val context: Context,
    private val curriculumName: String,
    private val info: String,
    private val callBackSuccess: (PurchaseCoursePackageBean?) -> Unit,
    private val response: Response<BaseData<PurchaseCoursePackageBean?>>,
    private val authConfig: AuthConfig,
    private val channel: String,
    private val orderCode: String?,
    private val callBackPaySuccess: () -> Unit
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // toString() turns a null link into the text "null" instead of throwing. A null orderCode
        // is likewise sent to polling as "null".
        PayDialog(context, it.toString()).setAppName(curriculumName)
            .setTitle("套餐").setInfo(info)
            .addPay { dialog ->
                authConfig.orderPayQueryPolling(
                    channel,
                    orderCode.toString(),
                    callBackSuccess = {
                        dialog.dismiss()
                        callBackPaySuccess.invoke()
                    },
                    callBackFail = {
                        //支付失败
                    }
                )
            }
            .show()
        // Runs right after the dialog is shown, before any payment completes; payment completion
        // is reported separately through callBackPaySuccess.
        callBackSuccess(response.body()?.data)
    }
}
