package com.mitario.authsdk.config

import android.content.Context

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ProductPackageBean
import com.mitario.authsdk.ui.dialog.PayDialog

import retrofit2.Response

/**
 * 套餐购买
 *
 * @property context 上下文
 * @property curriculumName 培训名称
 * @property info 课程名称
 * @property callBackSuccess 成功回调
 * @property response 订单信息
 * @property config 授权配置
 * @property channel 支付宝/微信
 * @property orderCode 订单编号 orderPayQueryPolling接口的入参
 * @property callBackPaySuccess 支付成功回调
 */
class ProductPackageSuccess(
    private val context: Context,
    private val curriculumName: String,
    private val info: String,
    private val callBackSuccess: (ProductPackageBean?) -> Unit,
    private val response: Response<BaseData<ProductPackageBean?>>,
    private val config: AuthConfig,
    private val channel: String,
    private val orderCode: String?,
    private val callBackPaySuccess: () -> Unit
) : (String?) -> Unit {
    /**
     * Receives the pay link from prepay, shows the QR dialog, then reports the order data.
     */
    override fun invoke(url: String?) {
        //这是套餐
        val dialog = PayDialog(context, url.toString())//填入微信二维码link链接，或者支付宝二维码link
        dialog.setAppName(curriculumName).setTitle("套餐").setInfo(info).addPay(ProductPackageAddPayCallback(config, channel, orderCode, callBackPaySuccess)).show() //展示支付二维码对话框
        // Runs right after the dialog is shown, before payment finishes. Payment is reported
        // separately through callBackPaySuccess.
        callBackSuccess(response.body()?.data)
    }
}
