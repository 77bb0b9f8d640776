package com.mitario.authsdk.config

import android.content.Context

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.PurchaseCourseBean
import com.mitario.authsdk.ui.dialog.PayDialog

import retrofit2.Response

/**
 * 课程购买
 *
 * @property context 上下文
 * @property curriculumName 培训名称
 * @property info 课程名称
 * @property callBackSuccess 成功回调
 * @property response 返回的结果
 * @property config 授权配置
 * @property channel 支付宝/微信
 * @property orderCode 订单编号 orderPayQueryPolling接口的入参
 * @property callBackPaySuccess 支付成功回调
 */
class PurchaseCourseSuccess(
    private val context: Context,
    private val curriculumName: String,
    private val info: String,
    private val callBackSuccess: (PurchaseCourseBean?) -> Unit,
    private val response: Response<BaseData<PurchaseCourseBean?>>,
    private val config: AuthConfig,
    private val channel: String,
    private val orderCode: String?,
    private val callBackPaySuccess: () -> Unit
) : (String?) -> Unit {
    /**
     * url must not be null. The !! below throws on null, unlike the package flow, which uses
     * toString().
     */
    override fun invoke(url: String?) {
        //这是课程
        val dialog =
            PayDialog(context, url!!)//填入微信二维码link链接，或者支付宝二维码link
        // The title "课程" marks this dialog as a course purchase.
        dialog.setAppName(curriculumName).setTitle("课程").setInfo(info)
            .addPay(
                PurchaseCourseAddPayCallback(
                    config, channel, orderCode,
                    callBackPaySuccess
                )
            ).show() //展示支付二维码对话框
        // Runs right after the dialog is shown, before payment finishes. Payment is reported
        // separately.
        callBackSuccess(response.body()?.data)
    }
}
