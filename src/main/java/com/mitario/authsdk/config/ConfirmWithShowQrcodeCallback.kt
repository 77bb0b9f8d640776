/*
 * Turns the order-confirmation response into a payment flow. On a 200 code it builds a price
 * description, requests prepayment through AuthConfig for the returned order code, and shows a
 * PayDialog with that description. Polling of the order status starts from the handler registered
 * with addPay, and a successful poll dismisses the dialog and fires callBackPaySuccess. Prepay
 * errors and network failures go to callBackFail.
 */
package com.mitario.authsdk.config

import android.content.Context
import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ConfirmBean
import com.mitario.authsdk.ui.dialog.PayDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmWithShowQrcodeCallback(
    private val timeUnitStr: String,
    private val priceListName: String,
    private val lengthOfTime: Int,
    private val config: AuthConfig,
    private val channel: String,
    private val context: Context,
    private val appName: String,
    private val callBackSuccess: (String?) -> Unit,
    private val callBackPaySuccess: () -> Unit,
    private val callBackFail: (String?) -> Unit
) : Callback<BaseData<ConfirmBean?>> {

    override fun onResponse(call: Call<BaseData<ConfirmBean?>>, response: Response<BaseData<ConfirmBean?>>) {
        if (response.body()?.code == 200) {
            val orderCode = response.body()?.data?.orderCode
            val info  = response.body()?.data?.paidPrice
            val sb = StringBuilder("")

            // Yearly plans are shown in months: lengthOfTime 2 with unit 年 gives 24个月. Any other
            // unit leaves the description empty.
            if (timeUnitStr == "年") {
                sb.append(priceListName).append("（").append(lengthOfTime * 12).append("个月）会员需支付")
                    .append(info).append("元")
            } else if (timeUnitStr == "月") {
                sb.append(priceListName).append("（").append(lengthOfTime).append("个月）会员需支付")
                    .append(info).append("元")
            }

            // The same order code feeds prepay, the polling query and callBackSuccess.
            orderCode!!.let { code ->
                config.prepay(
                    channel,
                    code,
                    { response ->
                        PayDialog(context, response!!)
                            .setAppName(appName)
                            .setInfo(sb.toString())
                            .addPay { payDialog ->

                                config.orderPayQueryPolling(
                                    channel,
                                    code,
                                    { payDialog.dismiss()
                                        callBackPaySuccess.invoke() },
                                    {}
                                )

                            }
                            .show()
                        // callBackSuccess gets the order code right after show(), regardless of
                        // the payment outcome.
                        callBackSuccess(code)

                    },
                    {
                        callBackFail(it)

                    })
            }

        }
    }

    override fun onFailure(call: Call<BaseData<ConfirmBean?>>, t: Throwable) {
        callBackFail(t.message)
    }
}
